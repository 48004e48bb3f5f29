/*
 * Handles the document picker's result for ReadFilesFragment. A result that is not RESULT_OK or
 * carries no URI returns early. Otherwise the URI goes to SelectedFileHandler in a coroutine on
 * the fragment's lifecycle scope, dispatched to IO, so the file is read off the main thread and
 * the work is cancelled when that lifecycle ends.
 */
package readfiles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.readfiles.tasks.SelectedFileHandler;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Result of the document picker (kind 0: ReadFilesFragment): a picked document's URI goes to
 * SelectedFileHandler on the IO dispatcher; a cancelled pick does nothing.
 */
public final class ReadFilesCallback implements ActivityResultCallback<ActivityResult> {
    public final Fragment fragment;
    public final int kind;

    public ReadFilesCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // All three checks are needed: a cancelled picker gives a code other than RESULT_OK, and a
        // result that is OK may still carry no intent or no data URI.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // kind is not consulted here. The cast throws ClassCastException if the stored fragment is
        // not a ReadFilesFragment.
        ReadFilesFragment readFilesFragment = (ReadFilesFragment) this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(readFilesFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SelectedFileHandler.INSTANCE.run(uri, readFilesFragment, continuation));
    }
}
