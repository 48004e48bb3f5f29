/*
 * Shows the text of a document page by page with previous and next buttons, and lets the user copy
 * or translate the visible page. onCreateView builds the binding, then onViewCreated reads a
 * DocumentReader and a file type from the host activity's intent, extracts the text off the main
 * thread and calls completedLoading, which picks a splitter by type. Each show method splits the
 * text into pageItems, sets totalPages to their count and refreshes the adapter; the click
 * listeners then move currentPosition within 0..totalPages-1 and update the label. A missing
 * extra, a failed load or empty text leads to navigateBack, and onDestroyView cancels pending
 * splits and resets the page state.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files

import adapters.PageAdapter
import analytics.Analytics.isPremium as isProUser
import analytics.Analytics.logEvent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateShowView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.copyToClipboard
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.translateText
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDocToTextBinding
import documents.DocumentReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferencesHolder
import x2.ConversationHistoryStore

@AndroidEntryPoint
class DocToTextFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so
     * callbacks that run after the view is gone do nothing.
     */
    private var b: FragmentDocToTextBinding? = null

    /**
     * Read from the intent's fileType extra. "PDF" and "DOC" (exact case) pick their own
     * splitters, and anything else, null included, takes the plain-text branch.
     */
    private var fileType: String? = null
    /**
     * Whole extracted text; currentPageText falls back to it while pageItems has no entry at the
     * current position.
     */
    private var text: String? = null
    private val pageCache by lazy { mutableMapOf<Int, String>() }

    /**
     * Pages in display order, one String each; the show methods append to it and onDestroyView
     * clears it.
     */
    private val pageItems = ArrayList<Any>()
    /**
     * The adapter is given this pageItems list object itself; the show methods append to that list
     * and then call notifyDataSetChanged.
     */
    private val adapter by lazy { PageAdapter(pageItems, viewModel) }
    /**
     * Set from the intent in onViewCreated before extractText uses it; reading it earlier throws,
     * since it is lateinit.
     */
    private lateinit var documentReader: DocumentReader
    /**
     * Zero until a show method finishes, which keeps the next button inert: with 0 pages the check
     * currentPosition < -1 is false.
     */
    private var totalPages = 0
    /**
     * Index of the visible page. Only the button handlers change it, so it stays within
     * 0..totalPages-1, and onDestroyView resets it to 0.
     */
    private var currentPosition = 0
    /**
     * Main-thread scope with its own Job, separate from the lifecycle; onDestroyView cancels only
     * its children, so the Job stays active for a later view.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main + Job()) }
    /**
     * Scoped to the host activity, so it outlives this fragment and is shared with the activity's
     * other fragments.
     */
    private val viewModel: ConversationHistoryStore by activityViewModels()

    companion object {
        // Runs the reader's readText on the IO dispatcher and resumes the caller with the result,
        // so extraction does not block the main thread; exceptions from readText propagate to the
        // caller.
        suspend fun extractText(fragment: DocToTextFragment, context: Context, i: Int, documentReader: DocumentReader): String =
            withContext(Dispatchers.IO) {
                documentReader.readText(i, context)
            }

    }

    /**
     * Inflates the layout and looks up each required child in turn; the first id not found ends
     * the chain, and the throw below names it. Three lookups (the Barrier, the first Group and one
     * TextView) are only checked for presence and are not passed to the binding. If a binding
     * already exists, its root is returned without inflating again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (b == null) {
            val view = layoutInflater.inflate(2131492929, container, false)
            // Tracks the last looked-up id so the error names the missing view
            var id = 2131296398
            if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
                id = 2131296425
                val btnCopy = ViewBindings.findChildViewById<AppCompatButton>(view, id)
                if (btnCopy != null) {
                    id = 2131296427
                    val btnTranslate = ViewBindings.findChildViewById<AppCompatButton>(view, id)
                    if (btnTranslate != null) {
                        id = 2131296553
                        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (frameLayout != null) {
                            id = 2131296569
                            if (ViewBindings.findChildViewById<Group>(view, id) != null) {
                                id = 2131296571
                                val group = ViewBindings.findChildViewById<Group>(view, id)
                                if (group != null) {
                                    id = 2131296651
                                    val iconBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                    if (iconBack != null) {
                                        id = 2131296666
                                        val iconNext = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                        if (iconNext != null) {
                                            id = 2131296667
                                            val iconPrevious = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                            if (iconPrevious != null) {
                                                // The layout's root must be a ConstraintLayout;
                                                // otherwise this cast throws ClassCastException
                                                // instead of the NullPointerException below.
                                                val root = view as ConstraintLayout
                                                id = 2131296861
                                                val loader = ViewBindings.findChildViewById<ProgressBar>(view, id)
                                                if (loader != null) {
                                                    id = 2131296878
                                                    val pagerDocToText = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                    if (pagerDocToText != null) {
                                                        id = 2131297010
                                                        val separator = ViewBindings.findChildViewById<View>(view, id)
                                                        if (separator != null) {
                                                            id = 2131297029
                                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                id = 2131297032
                                                                val txtPage = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (txtPage != null) {
                                                                    id = 2131297048
                                                                    val txtFilename = ViewBindings.findChildViewById<TextView>(view, id)
                                                                    if (txtFilename != null) {
                                                                        id = 2131297152
                                                                        val view1 = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (view1 != null) {
                                                                            id = 2131297133
                                                                            val view2 = ViewBindings.findChildViewById<View>(view, id)
                                                                            if (view2 != null) {
                                                                                id = 2131297134
                                                                                val view3 = ViewBindings.findChildViewById<View>(view, id)
                                                                                if (view3 != null) {
                                                                                    // The arguments are positional, so their order must
                                                                                    // match the binding's constructor parameters.
                                                                                    b = FragmentDocToTextBinding(
                                                                                        root,
                                                                                        btnCopy,
                                                                                        btnTranslate,
                                                                                        frameLayout,
                                                                                        group,
                                                                                        iconBack,
                                                                                        iconNext,
                                                                                        iconPrevious,
                                                                                        loader,
                                                                                        pagerDocToText,
                                                                                        separator,
                                                                                        txtPage,
                                                                                        txtFilename,
                                                                                        view1,
                                                                                        view2,
                                                                                        view3
                                                                                    )
                                                                                    return b?.root
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; id still holds that lookup's id.
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        return b?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            try {
                // Tied to viewLifecycleOwner, so the callback is removed when the view is
                // destroyed and a new one is added with the next view.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            navigateBack()
                        }
                    }
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // One page shows at a time: the pager takes the page adapter, and the layout manager lets
        // only the previous/next buttons move it.
        b?.pagerDocToText?.apply {
            layoutManager = InitRecyclerViewLayoutManager(requireContext(), RecyclerView.VERTICAL)
            adapter = this@DocToTextFragment.adapter
        }
        // Runs on the main thread; only extractText leaves it, for the IO read.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val i = requireActivity().intent

                // API 33 and up uses the typed getSerializableExtra, and older versions use the
                // untyped call plus an is check. Either way, a missing or wrongly typed extra
                // leaves the screen and stops this coroutine before documentReader is read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val data = i.getSerializableExtra("data", DocumentReader::class.java)
                    documentReader = data ?: run {
                        navigateBack()
                        return@launch
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val data = i.getSerializableExtra("data")
                    documentReader = if (data is DocumentReader) data else {
                        navigateBack()
                        return@launch
                    }
                }

                // May be null; completedLoading then takes the plain-text branch.
                fileType = i.getStringExtra("fileType")

                PDFBoxResourceLoader.init(requireContext().applicationContext) // PdfBox reads its glyph lists while extracting
                // documentReader must already be set here; any exception from the read is caught
                // below and leaves the screen.
                text = extractText(this@DocToTextFragment, requireContext(), documentReader.fileType, documentReader)

                // Listeners are attached only after loading starts; until a show method fills
                // pageItems, copy and translate act on the whole text.
                completedLoading()
                setupClickListeners()

            } catch (e: Exception) {
                // Covers a missing activity, a failed extraction and errors while picking the
                // display, all by leaving the screen.
                navigateBack()
            }
        }
    }

    /**
     * Picks the splitter and the title by fileType and logs a matching analytics event. The show
     * methods only schedule the split on scope, so this try does not catch errors raised inside
     * that coroutine.
     */
    private fun DocToTextFragment.completedLoading() {
        try {
            PDFBoxResourceLoader.init(requireContext().applicationContext)
            b?.apply {
                when (fileType) {
                    "PDF" -> {
                        logEvent("document_viewer_file_pdf", "", "")
                        txtFilename.text = getString(2131952020)
                        showPdfContent()
                    }

                    "DOC" -> {
                        logEvent("document_viewer_file_doc", "", "")
                        txtFilename.text = getString(2131952158)
                        showDocContent()

                    }

                    else -> {
                        logEvent("document_viewer_file_text", "", "")
                        txtFilename.text = getString(2131952110)
                        showTextContent()

                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the branch above shows an error toast and leaves the screen.
            val context = requireContext()
            val message = ContextCompat.getString(requireContext(), 2131951783)
            showToast(context, 0, message)
            navigateBack()
        }
    }

    private fun setupClickListeners() {
        b?.apply {
            iconPrevious.setOnClickListener {
                // Guards the lower bound; on page 0 the tap does nothing.
                if (currentPosition > 0) {
                    currentPosition--
                    pagerDocToText.scrollToPosition(currentPosition)
                    updatePageLabel(currentPosition)
                }
            }

            iconNext.setOnClickListener {
                // Example: with 3 pages the last index is 2, so a tap at index 2 does nothing, and
                // a tap at index 1 moves to 2 and the label shows 3/3.
                if (currentPosition < totalPages - 1) {
                    currentPosition++
                    pagerDocToText.scrollToPosition(currentPosition)
                    updatePageLabel(currentPosition)
                }
            }

            // Uses the same 600 debounce value as the copy and translate buttons.
            iconBack.setDebouncedClickListener(600L) {
                navigateBack()
            }

            btnTranslate.setDebouncedClickListener(600L) {
                // Translates the visible page (the whole text while no page is built yet).
                // null text becomes an empty string.
                translateText(requireContext(), currentPageText())
            }

            btnCopy.setDebouncedClickListener(600L) {
                // Copies the visible page (the whole text while no page is built yet).
                copyToClipboard(requireContext(), currentPageText())
            }
        }
    }

    /**
     * Makes one page per line: the text is split at every newline with no filtering, so "a\n\nb"
     * gives three pages and the middle one is empty.
     */
    private fun DocToTextFragment.showDocContent() {
        b?.apply {
            // The loader stays visible until the scheduled split hides it.
            loader.animateShowView()
        }
        if (!text.isNullOrEmpty()) {
            // Launched on the Main scope, so it runs after this call returns; if the view is
            // destroyed first, cancelChildren in onDestroyView drops it.
            scope.launch {
                text.orEmpty().split("\n").forEach { pageText ->
                    pageItems.add(pageText)
                }
                // pageItems is only appended to until the view goes, and the page count always equals
                // its size.
                totalPages = pageItems.size
                adapter.notifyDataSetChanged()
                b?.loader?.visibility = View.GONE
                updatePageLabel(currentPosition)
            }
        } else {
            // Null or empty text shows an error toast and leaves the screen; exceptions here, such
            // as from a detached fragment, are only printed.
            try {
                val context = requireContext()
                val message = ContextCompat.getString(requireContext(), 2131951982)
                showToast(context, 0, message)
                navigateBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun DocToTextFragment.showPdfContent() {
        b?.apply {
            loader.animateShowView()
        }
        if (!text.isNullOrEmpty()) {
            scope.launch {
                text.orEmpty().split("\u000C").forEach { pageText ->
                    pageItems.add(pageText)
                }
                totalPages = pageItems.size
                adapter.notifyDataSetChanged()
                b?.loader?.visibility = View.GONE
                updatePageLabel(currentPosition)
            }
        } else {
            try {
                val context = requireContext()
                val message = ContextCompat.getString(requireContext(), 2131951982)
                showToast(context, 0, message)
                navigateBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Splits the text into sentence-like pages, at runs of two or more newlines or at whitespace
     * after . ! ? ؟ or :, and the mark stays with its sentence. Blank pieces are dropped and the
     * rest trimmed, so "Hi. How are you?\n\nOk" gives "Hi.", "How are you?" and "Ok".
     */
    private fun DocToTextFragment.showTextContent() {
        b?.apply {
            loader.animateShowView()
        }
        if (!text.isNullOrEmpty()) {
            scope.launch {
                text.orEmpty()
                    .split("(?m)\\n{2,}|(?<=[.!?؟:])\\s+".toRegex())
                    .filter { it.isNotBlank() }
                    .map { it.trim() }
                    .forEach { sentence ->
                        pageItems.add(sentence)
                    }
                totalPages = pageItems.size
                adapter.notifyDataSetChanged()
                b?.loader?.visibility = View.GONE
                updatePageLabel(currentPosition)
            }
        } else {
            try {
                // Only the plain-text branch logs this event on empty text.
                logEvent("document_viewer_no_text_found", "", "")
                val context = requireContext()
                val message = ContextCompat.getString(requireContext(), 2131951982)
                showToast(context, 0, message)
                navigateBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets this flag to true on every resume while the user is not premium; nothing here sets
        // it back.
        if (!isProUser()) {
            com.google.android.play.core.appupdate.b_2.e = true
        }
    }

    /**
     * Clears focus before super runs, then detaches the pager's layout manager, adapter and scroll
     * listeners so the RecyclerView drops those references. It also resets the page state, so a
     * new view starts at page 1 with a fresh list.
     */
    override fun onDestroyView() {
        try {
            b?.apply {
                root.clearFocus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
        b?.apply {
            pagerDocToText.apply {
                layoutManager = null
                adapter = null
                clearOnScrollListeners()
            }
        }

        // cancelChildren is used rather than cancel: a cancelled Job would end every later
        // scope.launch at once, so a recreated view could not load pages.
        scope.coroutineContext.cancelChildren()
        pageItems.clear()
        currentPosition = 0
        // Set last, since the lines above still read through b.
        b = null
    }

    /**
     * Example: at index 2 with three pages it returns the third page; with pageItems empty it
     * returns text, or "" if text is null.
     */
    private fun currentPageText(): String = (pageItems.getOrNull(currentPosition) as? String ?: text).orEmpty()

    /** Back from the system back button (FragmentActionRunnable kind 6) leaves the screen. */
    fun handleBackPress() = navigateBack()

    /**
     * index is zero-based and shown one-based: index 0 of 5 pages gives "1/5", passed as the
     * string resource's format argument. Exceptions, such as from getString while detached, are
     * printed and ignored.
     */
    private fun updatePageLabel(index: Int) {
        try {
            b?.apply {
                txtPage?.text = getString(2131952012, "${index + 1}/$totalPages")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every exit path comes here: system back, the back icon and each load failure. Exceptions
     * from the navigation call are printed and swallowed, so callers never see them.
     */
    fun navigateBack() {
        try {
            PreferencesHolder.navigateSafely(this, 2131296592)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
