/*
 * Handles the previous and next page buttons of the document viewer, chosen by kind: 0 moves back,
 * and any other value moves forward. A move updates the fragment's currentPosition, scrolls
 * pagesList to it, refreshes the page label and logs an event. Moving forward from the last loaded
 * page shows the loading view and launches NextPageLoader on the fragment's scope, but only while
 * a documentReader exists and totalPages has more pages. Otherwise a no_more_pages toast appears.
 * Exceptions are printed and dropped.
 */
package app.readfiles.tasks;

import android.view.View;
import android.widget.Toast;

import analytics.Analytics;
import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;
import coroutines.CoroutineLauncher;
import coroutines.TaskScope;
import databinding.DocToTextBinding;

public final class PageNavClickListener implements View.OnClickListener {
    public final int kind;
    public final DocToTextBinding binding;
    public final DocToTextFragment fragment;

    public PageNavClickListener(DocToTextBinding docToTextBinding, DocToTextFragment docToTextFragment, int i) {
        this.kind = i;
        this.binding = docToTextBinding;
        this.fragment = docToTextFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DocToTextBinding viewBinding = this.binding;
        DocToTextFragment docToTextFragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    // While the loading view is visible (0 is View.VISIBLE), previous skips to the
                    // no_more_pages toast rather than doing nothing.
                    if (viewBinding.loadingView.getVisibility() != 0) {
                        int i2 = docToTextFragment.currentPosition;
                        // For example, position 2 moves to 1, and position 0 shows the toast.
                        if (i2 > 0) {
                            int i3 = i2 - 1;
                            docToTextFragment.currentPosition = i3;
                            viewBinding.pagesList.scrollToPosition(i3);
                            docToTextFragment.updatePageLabel(docToTextFragment.currentPosition);
                            Analytics.logEvent("document_viewer_previous_clicked", "", "");
                            return;
                        }
                    }
                    Toast.makeText(docToTextFragment.requireContext(), docToTextFragment.getString(R.string.no_more_pages), 0).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    // Unlike previous, next returns silently while the loading view is visible, so
                    // a click during a page load neither moves nor starts another load.
                    if (viewBinding.loadingView.getVisibility() != 0) {
                        int i4 = docToTextFragment.currentPosition;
                        // For example, with 3 pages loaded, position 2 reaches this branch. With
                        // totalPages 5 the loader runs (2 < 4). With totalPages 3 the toast shows
                        // (2 < 2 is false).
                        if (i4 >= docToTextFragment.pageItems.size() - 1) {
                            // Past the loaded pages: load the next one while the document still has more.
                            if (docToTextFragment.documentReader != null && i4 < docToTextFragment.totalPages - 1) {
                                // The loading view is shown before the launch, which makes the
                                // visibility guard above reject further next clicks while it stays
                                // visible.
                                ExtensionFunctoinsKt.animateShowView(viewBinding.loadingView, 0L, 3);
                                CoroutineLauncher.launch((TaskScope) docToTextFragment.scopeLazy.getValue(), null, null, new NextPageLoader(docToTextFragment, viewBinding, null), 3);
                                return;
                            }
                            Toast.makeText(docToTextFragment.requireContext(), docToTextFragment.getString(R.string.no_more_pages), 0).show();
                            return;
                        }
                        // The next page is already in pageItems, so the view only advances and
                        // scrolls, with no load.
                        int i5 = i4 + 1;
                        docToTextFragment.currentPosition = i5;
                        viewBinding.pagesList.scrollToPosition(i5);
                        docToTextFragment.updatePageLabel(docToTextFragment.currentPosition);
                        Analytics.logEvent("document_viewer_next_clicked", "", "");
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
