package app;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/** A classic form's text field: its label above the text, the label red while it is in error. */
public class FormInputField extends LinearLayout {
    private final TextView label;
    private final EditText editText;
    private int labelColor = Color.BLACK;

    public FormInputField(Context context) {
        super(context);
        setOrientation(VERTICAL);
        label = new TextView(context);
        editText = new EditText(context);
        addView(label);
        addView(editText);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setHint(String text) {
        editText.setHint(text);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void applyColorScheme(ClassicColorScheme scheme) {
        labelColor = scheme.getTextSecondary();
        label.setTextColor(labelColor);
        editText.setTextColor(scheme.getTextPrimary());
    }

    public void setError() {
        label.setTextColor(Color.RED);
    }

    public void clearError() {
        label.setTextColor(labelColor);
    }
}
