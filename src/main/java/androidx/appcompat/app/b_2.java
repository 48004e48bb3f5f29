/*
 * One click listener whose action depends on kind and acts on the activity it was built with. That
 * activity is cast to the screen type the kind expects, so a mismatched pair throws
 * ClassCastException on click. Kinds other than 5, 6 and 7 do nothing.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText.HistoryActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.image_reader.CameraTranslatorResultActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraReaderCaptureActivity;

import java.util.ArrayList;

/**
 * The free app's click listeners that R8 merged into one class; kind 5 clears the history list.
 * Kind 7 sends the recognised text of the image result screen to translation.
 * Kind 6 copies the text the OCR reader shows.
 */
public final class b_2 implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public b_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The table is cleared first, then the in-memory list and the adapter, so the screen stops
        // showing rows that are gone from the database.
        if (kind == 5) {
            HistoryActivity history = (HistoryActivity) activity;
            history.database.getTextDao().clearAll();
            // items and adapter are each checked for null, so a clear still reaches the database
            // and the empty state even when the list was never set up.
            if (history.items != null) {
                history.items.clear();
            }
            if (history.adapter != null) {
                history.adapter.notifyDataSetChanged();
            }
            // An empty new list is passed, matching the now empty table.
            history.updateEmptyState(new ArrayList());
        }
        if (kind == 6) {
            CameraReaderCaptureActivity reader = (CameraReaderCaptureActivity) activity;
            ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
            // "text" is only the clip's label; the copied content is the whole text held by the
            // overlay.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", reader.graphicOverlay.getCompleteText()));
            Toast.makeText(reader, "Copied", Toast.LENGTH_SHORT).show();
        }
        if (kind == 7) {
            CameraTranslatorResultActivity result = (CameraTranslatorResultActivity) activity;
            Intent intent = new Intent(result, TextTranslateActivity.class);
            // The receiving activity gets the overlay's text under Intent.EXTRA_TEXT, on an intent
            // whose action is ACTION_OCR_TEXT_TRANSLATE.
            intent.setAction("ACTION_OCR_TEXT_TRANSLATE");
            intent.putExtra(Intent.EXTRA_TEXT, result.graphicOverlay.getText());
            result.startActivity(intent);
        }
    }
}
