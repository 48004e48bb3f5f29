/*
 * Handles the document reader's option and page-action buttons by kind. Kinds 0 to 2 record the
 * chosen document type and picker mode on the activity and mark only the matching option as
 * selected. Kinds 3 to 6 act on the text at activity.currentPosition: they pass it to
 * TextTranslateActivity, put it on the clipboard, share it through a chooser, or read it aloud
 * with a TextToSpeech engine held by this listener. With no items loaded, every action shows a
 * toast and stops.
 */
package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.translate.voice.speech.language.camera.translation.free.R;

import databinding.ActivityDocumentReaderBinding;

import free.newtranslate.translator.alarm.fitness.mytanslator.DocumentReaderActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity;

import java.util.Locale;

/**
 * The document reader's options and actions: 0 PDF, 1 text, 2 Word (the type the picker asks
 * for), then on the shown page (the first, or the one the search found) 3 translate, 4 copy,
 * 5 share, 6 speak.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final DocumentReaderActivity activity;
    public final ActivityDocumentReaderBinding binding;
    public final int kind;
    public TextToSpeech textToSpeech;

    public BindingClickListener(DocumentReaderActivity activity, ActivityDocumentReaderBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * Behaves the same as the other constructor, with its first two arguments swapped.
     */
    public BindingClickListener(ActivityDocumentReaderBinding binding, DocumentReaderActivity activity, int kind) {
        this(activity, binding, kind);
    }

    @Override
    public void onClick(View view) {
        if (kind <= 2) {
            // For example, kind 1 sets documentType to "TEXT" and pickerMode to 2.
            activity.documentType = kind == 0 ? "PDF" : (kind == 1 ? "TEXT" : "WORD");
            activity.pickerMode = kind + 1;
            binding.pdfOption.setSelected(kind == 0);
            binding.textOption.setSelected(kind == 1);
            binding.wordOption.setSelected(kind == 2);
            return;
        }
        // This check runs before get, so an empty list shows a toast instead of throwing
        // IndexOutOfBoundsException.
        if (activity.items.isEmpty()) {
            Toast.makeText(activity, R.string.free8_no_document, Toast.LENGTH_SHORT).show();
            return;
        }
        String text = (String) activity.items.get(activity.currentPosition);
        switch (kind) {
            case 3: {
                Intent intent = new Intent(activity, TextTranslateActivity.class);
                intent.setAction("ACTION_DOCUMENT_TEXT_TRANSLATE");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(intent);
                break;
            }
            case 4: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("document", text));
                Toast.makeText(activity, R.string.free8_copied, Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.free8_share)));
                break;
            }
            default:
                // The engine is made on the first tap and speaks once it is ready.
                if (textToSpeech == null) {
                    // The init callback speaks the text from the tap that created the engine. The
                    // language is set only here, to the device's default locale, and later taps
                    // reuse that setting.
                    textToSpeech = new TextToSpeech(activity, status -> {
                        if (status == TextToSpeech.SUCCESS) {
                            textToSpeech.setLanguage(Locale.getDefault());
                            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "document");
                        }
                    });
                } else {
                    // QUEUE_FLUSH drops anything still being spoken, so each new tap replaces the
                    // current reading.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "document");
                }
                break;
        }
    }
}
