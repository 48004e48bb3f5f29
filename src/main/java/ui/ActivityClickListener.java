/*
 * Handles the document reader's three buttons by kind, acting directly on DocumentReaderActivity's
 * fields. Kind 0 launches the picker with the activity's open-document intent, and kind 1 defers
 * to showAdThenFinish. Any other kind tears down the open document.
 */
package ui;

import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.DocumentReaderActivity;

import java.util.ArrayList;

/** The document reader's buttons: 0 choose file (the picker), 1 back, 2 close the document. */
public final class ActivityClickListener implements View.OnClickListener {
    public final DocumentReaderActivity activity;
    public final int kind;

    public ActivityClickListener(DocumentReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.pickerLauncher.launch(activity.createOpenDocumentIntent());
                break;
            case 1:
                activity.showAdThenFinish();
                break;
            default:
                // The reader is closed before it is dropped, so a loaded PDF is released. Then the
                // item list and position are reset, which makes the page actions find no items.
                // The differ receives a new list instance because submitting the same instance is
                // treated as no change.
                if (activity.documentReader != null) {
                    activity.documentReader.close();
                    activity.documentReader = null;
                }
                activity.items.clear();
                activity.currentPosition = 0;
                ((DocumentAdapter) activity.adapterLazy.getValue()).differ.submitList(new ArrayList<>(activity.items));
                break;
        }
    }
}
