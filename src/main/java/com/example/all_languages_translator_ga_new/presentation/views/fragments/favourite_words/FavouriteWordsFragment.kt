/*
 * Shows the saved favourite words as a horizontal list, one word per page, and switches to an
 * empty screen when there are none. loadWords fetches the words from DetailViewModel on the IO
 * dispatcher, then updates the views on the calling coroutine. Taps on rows go from
 * FavouriteWordsAdapter to ActionHandler, which is given this fragment. The binding, the adapter
 * and a single delete-sheet reference are shared state. All three are released in onDestroyView,
 * and both places that create a sheet dismiss the one held before.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words

import adapters.ActionType
import adapters.FavouriteWordsAdapter
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateShowView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFavouriteWordsBinding
import app.translator.ui.DeleteConfirmBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel2.DetailViewModel
import app.favourites.jobs.ActionHandler
import app.favourites.jobs.FavouriteWordsOpenJob
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener

@AndroidEntryPoint
class FavouriteWordsFragment : Fragment(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    // Hilt's generated half of this @AndroidEntryPoint screen, written out as DictionaryFragment
    // has it: the component comes from the activity, and view models from Hilt's factory.
    private val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)


    @JvmField var binding: FragmentFavouriteWordsBinding? = null
    /**
     * Built once in loadWords and kept while non-null. The row delete and the delete-all
     * confirmation both change its words list in place.
     */
    private var adapter: FavouriteWordsAdapter? = null
    private var deleteConfirmSheet: DeleteConfirmBottomSheet? = null
    private val viewModel: DetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reused while it is still held
        if (binding == null) {
            binding = FragmentFavouriteWordsBinding.inflate(layoutInflater, container, false)
        }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Closes any open delete sheet when the screen leaves the foreground.
        // dismissAllowingStateLoss still works after state has been saved.
        dismissDeleteConfirmSheet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDeleteConfirmSheet()
        // Detaches the adapter and scroll listeners so the RecyclerView drops them before the
        // adapter and binding are nulled.
        binding?.recyclerView?.adapter = null
        binding?.recyclerView?.clearOnScrollListeners()
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            try {
                // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back
                // pops the navigation stack instead of using the activity's default handling.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().popBackStack()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs in the fragment's lifecycleScope rather than the view's, on the main dispatcher,
        // and passes this fragment to FavouriteWordsOpenJob.
        lifecycleScope.launch(Dispatchers.Main) {
            FavouriteWordsOpenJob(this@FavouriteWordsFragment)
        }
        // The header icon (shown while there are words) deletes them all once the sheet confirms.
        binding?.imageView?.setDebouncedClickListener(1000L) { confirmDeleteAll() }
    }

    /**
     * If loading or view setup throws, the error is logged under the same analytics event and the
     * screen stays as it was.
     */
    suspend fun loadWords() {
        try {
            val wordEntities = withContext(Dispatchers.IO) {
                viewModel.loadWords()
            }
            try {
                // A mutable copy, so the adapter can remove words from it in place.
                val words = wordEntities.toMutableList()
                if (words.isNotEmpty()) {
                    binding?.imageView?.animateShowView()
                    if (adapter == null) {
                        adapter = FavouriteWordsAdapter(words) { actionType, word, view ->
                            when (actionType) {
                                // Opening a bottom sheet does nothing on this screen.
                                ActionType.OPEN_BOTTOM_SHEET -> {}
                                ActionType.DELETE -> {
                                    dismissDeleteConfirmSheet()
                                    deleteConfirmSheet = DeleteConfirmBottomSheet("") { }
                                    // The row goes at once; ActionHandler(0) deletes the word and shows the empty screen after the last.
                                    adapter?.words?.remove(word)
                                    adapter?.notifyDataSetChanged()
                                    // Example: with one word left, removing it empties the list,
                                    // so true is passed and the empty-screen branch runs.
                                    ActionHandler(this@FavouriteWordsFragment, 0).invoke("ACTION_DELETE", adapter?.words.isNullOrEmpty(), word)
                                }
                                ActionType.OPEN_DETAILS -> {
                                    // Passes the tapped word with false, so no empty-list handling
                                    // runs.
                                    ActionHandler(this@FavouriteWordsFragment, 0).invoke("ACTION_NAVIGATE", false, word)
                                }
                            }
                        }
                    }
                    binding?.progressBar?.setGone()
                    binding?.group?.setGone()
                    binding?.recyclerView?.apply {
                        try {
                            // Qualified because inside apply, `adapter` would refer to the
                            // RecyclerView's own property.
                            adapter = this@FavouriteWordsFragment.adapter
                            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) // one word a page, for prev/next
                            setVisible()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    binding?.progressBar?.setGone()
                    // Invisible rather than gone, so the header keeps its layout space.
                    binding?.imageView?.setInvisible()
                    binding?.emptyImageView?.animateShowView()
                    binding?.emptyTextView?.animateShowView()
                    binding?.recyclerView?.setGone()
                }
            } catch (e: Exception) {
                Analytics.logEvent("fav_word_exception_setting_up_adapter", e.toString(), "")
                e.printStackTrace()
            }
        } catch (e: Exception) {
            Analytics.logEvent("fav_word_exception_setting_up_adapter", e.toString(), "")
            e.printStackTrace()
        }
    }

    /**
     * Calling this with no sheet only sets the reference to null. A sheet that was never added is
     * dropped without being dismissed.
     */
    fun dismissDeleteConfirmSheet() {
        deleteConfirmSheet?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        deleteConfirmSheet = null
    }

    /** Prev (1) and next (2) page through the saved words one at a time; the ends stay put. */
    fun handleButtons(direction: Int) {
        val list = binding?.recyclerView ?: return
        val current = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        // Any direction other than 1 moves forward. Example: with item 0 first visible, direction
        // 1 targets -1, which is out of range, so nothing scrolls.
        val target = if (direction == 1) current - 1 else current + 1
        if (target >= 0 && target < (adapter?.itemCount ?: 0)) list.scrollToPosition(target)
    }

    /** Asks with the delete sheet; on confirmation clears the words and shows the empty screen at once. */
    fun confirmDeleteAll() {
        dismissDeleteConfirmSheet()
        // Only this result clears the words; any other result leaves them as they are.
        deleteConfirmSheet = DeleteConfirmBottomSheet("FAV_WORDS") { result ->
            if (result == "ACTION_DELETE_FAV_WORDS") {
                // The words are cleared in the view model and in the adapter's list, so a later
                // loadWords and the current list both agree.
                viewModel.clearWords()
                adapter?.words?.clear()
                // No row action: only ActionHandler(0)'s empty-list branch runs, showing the empty screen.
                ActionHandler(this, 0).invoke("", true, null)
            }
        }
        // Shown on the activity's fragment manager, so the sheet is not a child of this fragment.
        deleteConfirmSheet?.show(requireActivity().supportFragmentManager, "DIALOG_DELETE")
    }

    /** The screen's view model, for the Java action handler. */
    val detailViewModel: DetailViewModel
        get() = viewModel
}
