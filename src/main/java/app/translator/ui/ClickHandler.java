package app.translator.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * One listener class serves several views. switching_field picks the action, and target must be of
 * the type that case casts to, otherwise the click throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ((DeleteConfirmBottomSheet) this.target).dismiss();
                return;
            case 1:
                ((RateUsSheet) this.target).dismiss();
                return;
            case 2:
                ((DismissibleSheet) this.target).dismiss();
                return;
            case 3:
                // Switches the date picker between calendar and text input
                com.google.android.material.datepicker.w_2 picker = (com.google.android.material.datepicker.w_2) this.target;
                picker.P.setEnabled(picker.k().isSelectionComplete());
                picker.N.toggle();
                // C alternates between 1 and 0; any value other than 1 becomes 1.
                picker.C = picker.C == 1 ? 0 : 1;
                picker.o(picker.N);
                picker.n();
                return;
            case 4:
                com.google.android.material.textfield.c_2 clearTextDelegate = (com.google.android.material.textfield.c_2) this.target;
                EditText editText = clearTextDelegate.i;
                // When i is null nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                    return;
                }
                return;
            case 5:
                ((com.google.android.material.textfield.i_2) this.target).u();
                return;
            default:
                // Toggles password visibility and keeps the cursor position
                com.google.android.material.textfield.u_2 passwordDelegate = (com.google.android.material.textfield.u_2) this.target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The cursor position is read before the transformation method changes and
                    // restored afterwards. A negative value, meaning no selection, is not
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // A password transformation is removed. Any other method, or none, is replaced
                    // by password masking.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
        }
    }
}
