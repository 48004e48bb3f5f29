/*
 * When a dialog is dismissed, resets a shared start time to zero, cancels and clears the coroutine
 * Job held in a shared reference, and drops the fragment's exitDialog. The Ref holders are shared
 * with the code that built this listener, so these writes are seen there too.
 */
package app.home;

import kotlinx.coroutines.Job;

import android.content.DialogInterface;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import kotlin.jvm.internal.Ref;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.LongRef startTime;
    public final Ref.ObjectRef dialogRef;
    public final HomeFragment fragment;

    public DialogDismissListener(Ref.LongRef longRef, Ref.ObjectRef jobRef, HomeFragment homeFragment) {
        this.startTime = longRef;
        this.dialogRef = jobRef;
        this.fragment = homeFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.startTime.element = 0L;
        Ref.ObjectRef jobRef = this.dialogRef;
        Job coroutineJob = (Job) jobRef.element;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // Clearing the reference after cancel means a later dismiss finds null and skips the
        // cancel.
        jobRef.element = null;
        this.fragment.exitDialog = null;
    }
}
