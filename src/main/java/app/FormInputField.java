/*
 * Adds only clearError, which restores the field's default colours through the inherited
 * applyDefaultColor.
 */
package app;

import android.content.Context;

/** The classic form's text field (o.ClassicFormTextField) under the name the form uses. */
public class FormInputField extends o.ClassicFormTextField {
    public FormInputField(Context context) {
        super(context);
    }

    /** Back to the unfocused colours after an error. */
    public void clearError() {
        applyDefaultColor();
    }
}
