/*
 * Handles the document picker's result. A returned file URI replaces the screen's reader, and the
 * file's pages are read on the IO dispatcher in the activity's coroutine scope. The list is then
 * refilled on the main thread by showPages, which is the UI half of the work.
 */
package callbacks;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.DocumentReaderActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import reader.DocumentReader;
import ui.DocumentAdapter;

/**
 * Activity results of the free app; 25: the document reader's picker. The picked file is read
 * off the main thread in the screen's scope and its pages fill the list.
 */
public final class IndexedCallback implements ActivityResultCallback<ActivityResult> {
    public final DocumentReaderActivity activity;
    public final int kind;

    public IndexedCallback(DocumentReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick, or a result with no intent or no URI, leaves the current reader and
        // the list untouched.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        // The previous reader is closed before the field is pointed at the new one.
        if (activity.documentReader != null) {
            activity.documentReader.close();
        }
        DocumentReader documentReader = new DocumentReader(activity, uri, activity.documentType);
        activity.documentReader = documentReader;
        // The coroutine uses the local reader, not the field, so a later pick that swaps the field
        // does not change which reader this read uses.
        BuildersKt.launch(activity.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                List<String> pages = documentReader.readPages();
                activity.runOnUiThread(() -> showPages(pages));
            } catch (IOException | RuntimeException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.free8_read_failed, Toast.LENGTH_SHORT).show());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Replaces the items in place, resets the position to the first page, and submits a fresh copy
     * to the differ. A new list object is needed because AsyncListDiffer ignores a submit of the
     * same list it already holds.
     */
    public void showPages(List<String> pages) {
        activity.items.clear();
        activity.items.addAll(pages);
        activity.currentPosition = 0;
        ((DocumentAdapter) activity.adapterLazy.getValue()).differ.submitList(new ArrayList<>(activity.items));
    }
}
