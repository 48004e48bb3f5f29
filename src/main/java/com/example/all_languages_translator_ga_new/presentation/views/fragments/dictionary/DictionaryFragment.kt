/*
 * Runs a dictionary screen with Hilt injection. The search text goes to
 * dictionaryViewModel.searchWord, and its mutableState is observed and drawn by showResult as the
 * first definition's title and HTML extract. The shown word can be spoken through TtsManager,
 * whose callbacks reset the speak button, and it can be copied or toggled as a saved entry through
 * wordHistoryViewModel, with isSaved tracking that toggle. onViewCreated registers the back
 * callback, the observer and, above API 28, the speech manager; after 600 ms it wires the
 * listeners and searches the word from the navigation arguments. Every back press goes through
 * showInterstitialAd before navigateUp.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary

import interstitial.InterstitialAds
import interstitial.AdPlacement
import com.bumptech.glide.c_2
import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateHideView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animatePulse
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateShowView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.copyToClipboard
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.hideKeyboard
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isInternetConnected
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import databinding.DictionaryFragmentBinding
import app.dictionary.DictionarySearchListener
import app.dictionary.FragmentInjector
import app.dictionary.NavArgsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tts.TtsCallback
import app.tts.TtsManager
import app.viewmodel2.DetailViewModel
import app.tts.speak
import app.viewmodel2.SettingsViewModel
import android.text.Html
import com.example.all_languages_translator_ga_new.domain.models.WordDefinition
import result.Success

/**
 * The GeneratedComponentManager members supply the component, the wrapped context and the
 * view-model factory that the viewModels delegates below rely on.
 */
class DictionaryFragment :  Fragment(), TtsCallback, GeneratedComponentManager<Any> {

    /**
     * Set when the post-view coroutine starts; onDestroyView turns the gap up to the current time
     * into seconds spent on the screen.
     */
    var startTimeMillis: Long = 0L

    /**
     * Created in onCreateView and nulled in onDestroyView, so every later access goes through ?.
     * or an early return.
     */
    var binding: DictionaryFragmentBinding? = null
    val args: NavArgsHolder by navArgs()

    /**
     * Above API 28 it is created once per view in onViewCreated; up to API 28 it is created in
     * onResume and released again by stopSpeaking.
     */
    var ttsManager: TtsManager? = null
    /**
     * Lookup model: searchWord starts a query and mutableState carries its answer to showResult.
     */
    val dictionaryViewModel: SettingsViewModel by viewModels()
    /**
     * Supplies saveWordDetail and deleteWordDetail for the favourite button.
     */
    val wordHistoryViewModel: DetailViewModel by viewModels()


    /**
     * Set when speech is requested and cleared only by stopSpeaking, so a second tap on the speak
     * button stops speech instead of restarting it.
     */
    var isSpeaking = false
    /**
     * False after each new result; the favourite tap saves when false and deletes when true.
     */
    var isSaved = false

    /**
     * The speech callbacks post to the main dispatcher before touching views.
     */
    override fun onStartSpeaking() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.progressSpeak?.setGone()
            binding?.ivSpeak?.setVisible()
        }
    }

    /**
     * The error text is ignored; after 2 s the button is reset exactly as on normal completion.
     */
    override fun onError(error: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000L)
            stopSpeaking()
        }
    }


    /**
     * The 2 s pause keeps the pause icon up briefly after speech ends, then stopSpeaking restores
     * the speak icon.
     */
    override fun onDone() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000L)
            stopSpeaking()
        }
    }


    /**
     * Views inflated with this inflater receive the component-aware context wrapper rather than
     * the plain activity context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    var componentManager: Context? = null
    var isContextChecked = false
    /**
     * After detach, super returns null and so does this, unless ensureComponentManager recorded
     * that the context fix is disabled; in that case the earlier wrapper keeps being returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextChecked) {
            return null
        } else {
            ensureComponentManager()
            return componentManager
        }
    }

    /**
     * Backs both viewModels() delegates, so the view models are built through Hilt's fragment
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Builds the wrapper only once; both onAttach overloads and getContext call it, and the flag
     * is read at that same moment.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


    /**
     * Double-checked locking on lock, with this field volatile, so only one
     * FragmentComponentManager is ever created even if several threads ask at once.
     */
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    val lock = Any()
    var isInjected = false

    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Kept for the older Activity overload; the precondition rejects re-attachment to a different
     * activity than the one the existing wrapper holds.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        // isInjected makes the component check run only once, whichever onAttach overload fires
        // first.
        if (!isInjected) {
            isInjected = true
            // The injector has no members to inject; only the component type is checked.
            generatedComponent() as FragmentInjector
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!isInjected) {
            isInjected = true
            generatedComponent() as FragmentInjector
        }
    }

    /**
     * Inflates through the wrapped layoutInflater, not the inflater parameter; the binding is null
     * again after onDestroyView, so each view creation inflates afresh.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            val root = layoutInflater.inflate(R.layout.dictionary_fragment, container, false)
            val b = DictionaryFragmentBinding.bind(root)
            this.binding = b
        }
        return binding?.root
    }

    /**
     * Order matters: time is logged, speech is stopped while the binding still exists so the
     * button can be reset, the manager's callback is detached, and only then is the binding
     * dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Integer division gives whole seconds, e.g. 125400 ms becomes 125.
            val timeSpent = ((System.currentTimeMillis() - startTimeMillis) / 1000)
            Analytics.logEvent("dictionary_time_spent", timeSpent.toString(), timeSpent.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopSpeaking()

        try {
            // Once detached, later speech events no longer reach this fragment's views.
            ttsManager?.let { manager -> manager.callback = null }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding = null
    }

    /**
     * Extension functions on the fragment; onViewCreated calls them only after its 600 ms delay.
     */
    companion object {
        fun DictionaryFragment.setupListeners() {
            // Nothing is wired if the view was destroyed before the delayed call ran.
            val b = binding ?: return
            b.ivSearch.setDebouncedClickListener( 600L) {
                searchWord()
            }
            // This button goes straight back, with no interstitial attempt.
            b.ivVoice.setDebouncedClickListener( 2000L) {
                navigateBack()
            }
            b.etSearch.setOnEditorActionListener(
                DictionarySearchListener(
                    this
                )
            )
            // Needs a connection and a visible result group; the language is always "en-UK", and
            // progressSpeak stays up until onStartSpeaking hides it.
            b.ivSpeak.setDebouncedClickListener(1000L) {
                if (requireContext().isInternetConnected()) {

                    if (binding!!.groupAll.isVisible && !isSpeaking) {
                        isSpeaking = true
                        binding?.ivSpeak?.setVisible()
                        binding?.ivSpeak?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_pause
                            )
                        )
                        binding?.progressSpeak?.setVisible()
                        lifecycleScope.launch(Dispatchers.Main) {
                            ttsManager?.speak(
                                binding?.tvWord?.text?.toString() ?: "", language = "en-UK"
                            )
                        }
                    } else {
                        stopSpeaking()
                    }
                } else {
                    showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.no_internet))
                }
            }

            // Copies the shown word, or an empty string when no word is displayed.
            b.ivCopy.setDebouncedClickListener( 2000L) {
                val result = binding?.tvWord?.text?.toString() ?: ""
                val msg = requireContext().getString(R.string.copied_to_clipboard)
                copyToClipboard(requireContext(), result)
            }



            // Requires a connection, a visible search icon and non-empty search text; offline taps
            // show a toast, while online taps with empty text do nothing.
            b.ivFavorite.setDebouncedClickListener( 1000L) {
                if (requireContext().isInternetConnected() && b.ivSearch.isVisible && !b.etSearch.text.isNullOrEmpty()) {

                    // Both texts are read at tap time, before the coroutine runs.
                    val searchWord = binding?.etSearch?.text.toString().trim()
                    val faviteWord = binding?.tvWord?.text.toString()
                    lifecycleScope.launch {
                        // Saves when the shown word is not saved yet (isSaved, cleared for each new
                        // result and set by the save). Otherwise the same tap deletes the
                        // word. `b` is the binding captured when the listeners were set up.
                        if (!isSaved && b.ivFavorite.isVisible && searchWord.isNotEmpty()) {
                            // The button stays hidden during the call and comes back with the new
                            // icon only if the fragment is still added and started.
                            b.ivFavorite.setGone()
                            wordHistoryViewModel.saveWordDetail(faviteWord)
                            isSaved = true
                            withContext(Dispatchers.Main) {
                                if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    b.ivFavorite.setVisible()
                                    b.ivFavorite.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_save
                                        )
                                    )
                                }
                            }
                        } else {
                            b.ivFavorite.setGone()
                            // The delete path re-reads tvWord when the coroutine runs instead of
                            // using faviteWord.
                            wordHistoryViewModel.deleteWordDetail(binding?.tvWord?.text?.toString() ?: "")
                            isSaved = false
                            withContext(Dispatchers.Main) {
                                if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    b.ivFavorite.setVisible()
                                    b.ivFavorite.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_unsave
                                        )
                                    )
                                }
                            }

                        }


                    }
                } else if (!requireContext().isInternetConnected()) {
                    showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.no_internet))
                }
            }


        }

        /**
         * Does nothing for an empty argument; online it resets the favourite icon, fills the field
         * and searches that word explicitly, while offline it reveals the share and error views
         * with a toast.
         */
        fun DictionaryFragment.loadInitialWord() {
            try {
                val word = args.word
                if (word.isNotEmpty()) {
                    if (requireContext().isInternetConnected()) {

                        binding?.ivFavorite?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_unsave
                            )
                        )
                        // Filling the field first means showResult later records this same text as
                        // lastQuery.
                        binding?.etSearch?.setText(word)
                        searchWord(word)
                    } else {
                        binding?.ivShare?.animateShowView()
                        binding?.tvError?.animateShowView()
                        showToast(requireContext(), Toast.LENGTH_SHORT, ContextCompat.getString(requireContext(), R.string.no_internet))

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showInterstitialAd() {

        // Premium users always go straight back.
        if(Analytics.isPremium()){
            navigateBack()
        }else  if (!c_2.m) {
            try {
                // The ad is tried only with a non-empty c_2.f and a connection, and navigateBack
                // is handed over as the lambda to run afterwards.
                if(c_2.f.isNotEmpty() && requireContext().isInternetConnected()){
                    InterstitialAds.showAd(
                        requireActivity(),
                        AdPlacement.ALL,
                        c_2.f,
                        2
                    ) { navigateBack() }

                }else{
                    if (c_2.f.isEmpty() || !requireContext().isInternetConnected()) {
                        Analytics.logEvent("dictionary_inter_no_request", "isIdNull:${c_2.f.isEmpty()},net:${requireContext().isInternetConnected()}", "")
                    }
                   navigateBack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Analytics.logEvent("dictionary_exc_loading_inter_$e", "$e", "")
                navigateBack()
            }
        } else {
            // Any exception while preparing the ad is logged and still ends in navigateBack, so
            // back never stalls.
            c_2.m = false
            navigateBack()
        }
    }
    /** Back as the screen's own callback does it (FragmentActionRunnable kind 0). */
    fun handleBackPress() = showInterstitialAd()

    /**
     * findNavController throws when no NavController is found; that failure is printed and back is
     * skipped.
     */
    fun navigateBack(){  try {
        findNavController().navigateUp()
    } catch (e: Exception) {
        e.printStackTrace()
    }}
    /**
     * Leaving the screen stops speech and closes the keyboard.
     */
    override fun onPause() {
        super.onPause()
        stopSpeaking()
        binding?.etSearch?.let { hideKeyboard(it) }
    }

    /**
     * Up to API 28 the manager is recreated on every resume, because stopSpeaking releases it
     * there.
     */
    override fun onResume() {
        super.onResume()
        if (SDK_INT <= 28) {
            initTtsManager()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            try {
                // Bound to viewLifecycleOwner, so the callback is removed together with the view.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    showInterstitialAd()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Each lookup's answer is shown as it arrives (the renderer of DictionaryClickHandler).
        dictionaryViewModel.mutableState.observe(viewLifecycleOwner) { state -> showResult(state) }
        // Above API 28 nothing else creates the speech manager (onResume does it only up to 28).
        if (SDK_INT > 28) {
            initTtsManager()
        }

        // The 600 ms wait runs first, and the state check then skips wiring entirely if the
        // fragment is no longer added and started.
        lifecycleScope.launch(Dispatchers.Main) {
            startTimeMillis = System.currentTimeMillis()
            delay(600L)
            withContext(Dispatchers.Main) {
                if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                 setupListeners()

                    loadInitialWord()
                }
            }
        }

    }

    /**
     * Updated only by a successful result, so a failed or empty lookup can be repeated with the
     * same word.
     */
    var lastQuery = ""
    /**
     * An explicit word is used as given; otherwise the trimmed field text is used.
     */
    fun searchWord(word: String? = null) {
        try {
            val searchQuery = word ?: binding?.etSearch?.text.toString().trim()
            if (searchQuery.isNotEmpty()) {
                // Comparison ignores case, so "Apple" after a shown "apple" only gives the
                // same-word toast.
                if ((searchQuery.lowercase()) != (lastQuery.lowercase())) {

                    binding?.etSearch?.let { hideKeyboard(it) }
                    binding?.progressSearch?.setVisible()
                    // Any speech in progress is cut before the new lookup starts.
                    stopSpeaking()
                    dictionaryViewModel.searchWord(searchQuery)
                } else {
                    showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.same_word_entered_error))
                }
            } else {
                showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.please_enter_a_word))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the first definition found: the word in tvWord (spoken, copied, saved) and its
     * extract as HTML in tvError. No definition clears the results; a failed lookup shows the
     * error toast (DictionaryErrorToastCoroutine).
     */
    fun showResult(state: Any?) {
        val b = binding ?: return
        if (state is Success<*>) {
            // Data that is not a list counts as empty and leads to clearResults.
            val definitions = state.data as? List<*> ?: emptyList<Any>()
            if (definitions.isNotEmpty()) {
                // Only the first definition is rendered; any further entries are ignored.
                val definition = definitions.first() as WordDefinition
                b.tvWord.text = definition.title
                // A new word starts unsaved, so the next favourite tap saves it.
                isSaved = false
                b.ivFavorite.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unsave))
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
                b.tvError.text = Html.fromHtml(definition.extract, 0)
                // Taken from the field text, which loadInitialWord has already set to the searched
                // word.
                lastQuery = b.etSearch.text.toString().trim()
                b.groupAll.animateShowView()
                b.progressSearch.animateHideView()
            } else {
                clearResults()
            }
        } else {
            // Every non-Success state, null included, ends here with the progress hidden, a toast
            // and speech stopped.
            b.progressSearch.setGone()
            showToast(requireContext(), Toast.LENGTH_SHORT, getString(R.string.dictionary_lookup_error))
            stopSpeaking()
        }
    }

    /**
     * Points the manager's callback at this fragment so the speech events above reach it; failures
     * are printed and leave ttsManager unchanged.
     */
    fun initTtsManager() {
        try {
            ttsManager = TtsManager.getInstance(requireContext()).also {
                it.callback = this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empties the word, puts the search hint in tvError and hides the result group and the
     * progress indicator.
     */
    fun clearResults() {
        val binding = binding ?: return

        binding.tvWord.text = ""
        binding.groupResult.animateShowView()
        binding.tvError.animatePulse()
        binding.tvError.text = ContextCompat.getString(requireContext(), R.string.type_and_search_to_view_results)
        binding.ivShare.animatePulse()
        binding.groupAll.animateHideView()
        binding.progressSearch.animateHideView()
    }


    /**
     * Called from search, pause, destroy and the speech callbacks; the button is reset only while
     * groupAll is visible, but the flag and the engine are always stopped.
     */
    fun stopSpeaking() {
        try {
            val b = binding
            if (b != null) {
                val speak = b.ivSpeak
                val place = b.groupAll
                if (place.isVisible) {
                    speak.setVisible()
                    speak.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_speak
                        )
                    )
                    b.progressSpeak.setGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isSpeaking = false
        ttsManager?.stop()
        // Up to API 28 the manager is released here and recreated by onResume or initTtsManager.
        if (SDK_INT <= 28) {
            ttsManager?.callback = null
            ttsManager = null
        }
    }

}
