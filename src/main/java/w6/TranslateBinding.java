/*
 * Binds the free text translation screen: inflate creates the root LinearLayout, then looks up the
 * input field, result container, output text and translate button once each. The private
 * constructor leaves inflate as the only way to build it.
 */
package w6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.translate.voice.speech.language.camera.translation.free.R;

/**
 * View binding of the free app's text translation screen.
 */
public final class TranslateBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText inputEditText;
    public final LinearLayout resultContainer;
    public final TextView outputText;
    public final TextView translateButton;

    private TranslateBinding(LinearLayout root) {
        this.root = root;
        // Each lookup returns null if the layout lacks that id.
        this.inputEditText = root.findViewById(R.id.inputEditText);
        this.resultContainer = root.findViewById(R.id.resultContainer);
        this.outputText = root.findViewById(R.id.outputText);
        this.translateButton = root.findViewById(R.id.translateButton);
    }

    public static TranslateBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no container layout params, and it must be a
        // LinearLayout or the cast fails.
        return new TranslateBinding((LinearLayout) inflater.inflate(R.layout.activity_free_text_translate, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
