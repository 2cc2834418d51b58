/*
 * Builds a labelled input row from an inflated layout and keeps its look in step with focus:
 * applyFocus sets the divider height and, through updateColor, the divider and label color. Colors
 * come from resources at construction; applyColorScheme swaps in the scheme's colors, and setError
 * paints the error color until updateColor next runs. The edit text's focus listener is the only
 * trigger for later focus styling. The XML attributes give the label, the text and the starting
 * focused look.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/**
 * Labelled text field with a divider below it. Focus switches the divider height and the divider
 * and label color. setError colors persist until the next focus change or color update.
 */
public class ClassicFormTextField extends LinearLayout {

  private TextView label;
  private EditText editText;
  private View divider;
  /**
   * Color of the divider and label while the field is focused.
   */
  private int accentColor;
  /**
   * Unfocused color of the divider and label; after applyColorScheme it is also the edit text's
   * text color.
   */
  private int textColor;
  /**
   * Set only from resources; no method changes it afterwards.
   */
  private int errorColor;

  /**
   * Without attrs, no label, text or initial focus look is applied, so the divider keeps its
   * layout height and color until the first focus change or applyDefaultColor.
   */
  public ClassicFormTextField(Context context) {
    super(context);
    initViews(null);
  }

  public ClassicFormTextField(Context context, AttributeSet attrs) {
    super(context, attrs, onFragmentStarted.RemoteActionCompatParcelizer.r8lambdamieUbXrcc1QeV4P0ZwiU_L8pPiI);
    initViews(attrs);
  }

  /**
   * defStyleAttr is not passed on; the same default style as the two-argument constructor is used.
   */
  public ClassicFormTextField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, onFragmentStarted.RemoteActionCompatParcelizer.r8lambdamieUbXrcc1QeV4P0ZwiU_L8pPiI);
    initViews(attrs);
  }

  /**
   * Initialize the view and set attributes.
   *
   * @param attrs a collection of attributes
   */
  private void initViews(AttributeSet attrs) {
    // Inflation must come before the findViewById calls, and those before the attribute block,
    // because applyFocus there touches divider and label.
    inflate(getContext(), onFragmentStarted.IconCompatParcelizer.libreactnative_so, this);
    // Vertical, so the inflated children stack in layout order.
    setOrientation(LinearLayout.VERTICAL);

    label = findViewById(onFragmentStarted.write.getConstantsForViewManager);
    editText = findViewById(onFragmentStarted.write.getDefaultEventTypes);
    divider = findViewById(onFragmentStarted.write.r8lambdatyZjcENosUK5UbQNP3TpP93kao);

    // Defaults from resources. applyColorScheme later replaces accent and text color but leaves
    // errorColor.
    accentColor =
        app.ColorResources.getColor(
            getContext(), onFragmentStarted.asBinder.r8lambdanJr3cIOxiZQfXE75TgFYc9wUvOQ);
    errorColor =
        app.ColorResources.getColor(
            getContext(), onFragmentStarted.asBinder.r8lambdalcqLDGefX1myvxiHdkL1sph7Yso);
    textColor =
        app.ColorResources.getColor(
            getContext(), onFragmentStarted.asBinder.r8lambdatyZjcENosUK5UbQNP3TpP93kao);

    // attrs is null only when the one-argument constructor is used.
    if (attrs != null) {
      final TypedArray styledAttributes =
          getContext()
              .obtainStyledAttributes(
                  attrs, onFragmentStarted.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.ensureBorderDrawable);
      // A missing attribute gives null from getString, and setLabel then hides the label.
      setLabel(styledAttributes.getString(onFragmentStarted.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.ensureCompositeBackgroundDrawable));
      setText(styledAttributes.getString(onFragmentStarted.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.ensureCSSBackground));
      // Applies the initial look before the focus listener exists, so the styled focused state
      // shows without a focus event.
      applyFocus(styledAttributes.getBoolean(onFragmentStarted.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.ensureBackgroundDrawable, false));
      // Recycled only after all three reads; reading after recycle is not allowed.
      styledAttributes.recycle();
    }

    // From here on, every focus change of the edit text (not of this layout) redoes the height and
    // colors.
    editText.setOnFocusChangeListener(
        new OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            applyFocus(hasFocus);
          }
        });
  }

  /**
   * Set the label text, or hide the label if null or empty is given.
   *
   * @param labelText the text
   */
  public void setLabel(String labelText) {
    label.setText(labelText);
    // GONE rather than INVISIBLE, so a hidden label takes no space; setLabel("") and
    // setLabel(null) both collapse it.
    label.setVisibility(TextUtils.isEmpty(labelText) ? GONE : VISIBLE);
  }

  /**
   * Set the text.
   *
   * @param text the text
   */
  public void setText(String text) {
    editText.setText(text);
  }

  /**
   * Get the text.
   *
   * @return the text
   */
  public String getText() {
    // Returns the current text as a String; later typing does not change the returned value.
    return editText.getText().toString();
  }

  /**
   * Set the input type (text,number,..).
   *
   * @param type the input type
   */
  public void setInputType(int type) {
    // Takes android.text.InputType flags, passed straight to the edit text.
    editText.setInputType(type);
  }

  /**
   * Set the placeholder text.
   *
   * @param text the text
   */
  public void setHint(String text) {
    // Shown only while the edit text is empty.
    editText.setHint(text);
  }

  /**
   * Apply the configured color scheme.
   *
   * @param scheme the {@link ClassicColorScheme}
   */
  public void applyColorScheme(ClassicColorScheme scheme) {
    // Refreshes using the current focus state, so a focused field shows the new accent at once.
    // This also clears any setError colors.
    accentColor = scheme.getAccent();
    textColor = scheme.getTextSecondary();
    // This is the only place that changes the edit text's own text color; before any scheme, it
    // keeps the layout's color.
    editText.setTextColor(scheme.getTextSecondary());
    updateColor(editText.isFocused());
  }

  /**
   * Apply focus styling with adjusted height dimension for the divider and color changes.
   */
  private void applyFocus(boolean focused) {
    // Height depends on focus, and the dimension is converted to pixels before it is applied.
    final int dimensId =
        focused
            ? onFragmentStarted.read.r8lambdauso21_D6dCZdcfJomVD56kdG4c
            : onFragmentStarted.read.r8lambdatyZjcENosUK5UbQNP3TpP93kao;

    // Colors are set first, then the height; both follow the same focused flag.
    updateColor(focused);

    final ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
    // getDimensionPixelSize rounds to whole pixels and gives at least 1 px for a nonzero
    // dimension.
    layoutParams.height = getResources().getDimensionPixelSize(dimensId);
    // Reassigning the params makes the view pick up the new height.
    divider.setLayoutParams(layoutParams);
  }

  /**
   * Updates the color of the divider and the label.
   *
   * @param focused whether this field is focused or not
   */
  private void updateColor(boolean focused) {
    // errorColor is never chosen here; it is only applied by setError.
    final int color = focused ? accentColor : textColor;
    divider.setBackgroundColor(color);
    label.setTextColor(color);
  }

  /**
   * Apply the unfocused colors to the divider and the label.
   */
  public void applyDefaultColor() {
    // Uses the unfocused colors even when the field has focus, which also replaces setError colors
    // until the next focus change.
    updateColor(false);
  }

  /**
   * Apply the error styling.
   */
  public void setError() {
    // Only colors change; the divider height from the last focus state is kept.
    divider.setBackgroundColor(errorColor);
    // The error color stays until updateColor runs again, on a focus change, applyColorScheme or
    // applyDefaultColor.
    label.setTextColor(errorColor);
  }
}
