/*
 * Routes a View click to one action on the object held in target, with switching_field choosing
 * the action. The actions are: dismiss one of three sheets, switch a MaterialDatePicker's input
 * mode, clear a TextInputLayout's text, show or hide an AutoCompleteTextView dropdown, or toggle
 * password masking. LoadButtonsCoroutine attaches case 0 to the delete sheet's close icon.
 */
package app.translator.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

public final class ClickHandler implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    /**
     * Takes the target first and the case second, the reverse of ActionClickAction's constructor
     * order.
     */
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
                ((LanguageSelectSheet) this.target).dismiss();
                return;
            case 2:
                ((RateUsSheet) this.target).dismiss();
                return;
            case 3:
                // Switches the date picker between calendar and text input: the picker's own
                // header toggle does it (selection check, toggle, input mode, content description).
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                // requireDialog throws IllegalStateException if the picker has no dialog yet, so
                // this works only while the picker is showing.
                picker.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            case 4:
                TextInputLayout clearTextLayout = (TextInputLayout) this.target;
                EditText editText = clearTextLayout.getEditText();
                // When the edit text is null nothing is cleared and the icon state is not refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // A null Editable is skipped, but the end icon state is still refreshed.
                        text.clear();
                    }
                    clearTextLayout.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 5:
                // Shows the dropdown, or hides it when it is showing
                AutoCompleteTextView dropdown = (AutoCompleteTextView) this.target;
                if (dropdown.isPopupShowing()) dropdown.dismissDropDown(); else dropdown.showDropDown();
                return;
            default:
                // Toggles password visibility and keeps the cursor position
                TextInputLayout passwordLayout = (TextInputLayout) this.target;
                EditText textView = passwordLayout.getEditText();
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordLayout.getEditText();
                    // If the text is unmasked, or the second lookup returns null, masking is
                    // turned on. If it already uses PasswordTransformationMethod, the mask is
                    // removed. For example, text shown as dots becomes plain text after one click.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        textView.setTransformationMethod(null);
                    }
                    // getSelectionEnd is -1 when there is no selection, so the cursor is put back
                    // only when it had a real position before the transformation changed.
                    if (selectionEnd >= 0) {
                        textView.setSelection(selectionEnd);
                    }
                    // Lets the end icon show the new masked or unmasked state.
                    passwordLayout.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }
}
