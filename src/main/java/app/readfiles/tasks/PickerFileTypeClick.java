/*
 * Handles clicks on the read-files screen, chosen by kind. Kinds 0, 1 and 2 log a picker event,
 * set the fragment's fileType to "PDF", "DOC" or "TXT" and open the document picker. Any other
 * kind navigates up through the fragment's NavController, printing and dropping any exception.
 * Each branch returns Unit.INSTANCE.
 */
package app.readfiles.tasks;

import android.view.View;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment;
import analytics.Analytics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickerFileTypeClick implements Function1 {
    /**
     * Fixed at construction. Every value above 2 means navigate up.
     */
    public final int kind;
    public final ReadFilesFragment fragment;

    public PickerFileTypeClick(ReadFilesFragment readFilesFragment, int i) {
        this.kind = i;
        this.fragment = readFilesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                // A null argument fails here, before any event is logged or any field changes.
                Intrinsics.checkNotNullParameter(view, "it");
                Analytics.logEvent("document_picker_pdf_click", "", "");
                ReadFilesFragment readFilesFragment = this.fragment;
                // fileType is assigned before openDocumentPicker is called.
                readFilesFragment.fileType = "PDF";
                com.google.android.play.core.appupdate.b_2.e = true;
                readFilesFragment.openDocumentPicker();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Analytics.logEvent("document_picker_docx_click", "", "");
                ReadFilesFragment readFilesFragment2 = this.fragment;
                // The docx button stores "DOC", not "DOCX", so any code comparing fileType has to
                // use that value.
                readFilesFragment2.fileType = "DOC";
                com.google.android.play.core.appupdate.b_2.e = true;
                readFilesFragment2.openDocumentPicker();
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                Analytics.logEvent("document_picker_txt_click", "", "");
                ReadFilesFragment readFilesFragment3 = this.fragment;
                readFilesFragment3.fileType = "TXT";
                com.google.android.play.core.appupdate.b_2.e = true;
                readFilesFragment3.openDocumentPicker();
                return Unit.INSTANCE;
            default:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                ReadFilesFragment readFilesFragment4 = this.fragment;
                // Fails with NullPointerException if the fragment field is null, before navigation
                // is tried.
                readFilesFragment4.getClass();
                try {
                    // navigateUp returns false without error at the start destination. If
                    // findNavController finds no controller it throws IllegalStateException, which
                    // the catch below prints.
                    NavHostFragment.findNavController(readFilesFragment4).navigateUp();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
