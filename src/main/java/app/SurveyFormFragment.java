/*
 * Shows one survey point as a form and turns what the user enters into answers. onViewCreated
 * reads the point from the arguments and walks its fields. Each text field gets an input view
 * tagged with that field. A security-info field fills a TextView that the layout already has. A
 * confirmation field becomes a checkbox that is added last. validate and getAnswers walk the same
 * field list again and find each input by its tag. The views are built using colorScheme, so
 * applyColorScheme must run before onViewCreated adds the fields, and it in turn needs the view
 * that onCreateView returns.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class SurveyFormFragment extends ContentFragment {
  /**
   * Holds the text inputs and, after them, the confirmation checkbox.
   */
  private LinearLayout fieldsContainer;
  private SurveyFormSurveyPoint surveyPoint;
  /**
   * Kept so that validate can read the checked state of the checkbox.
   */
  private View confirmationView;
  /**
   * Stays null until applyColorScheme runs, and the view builders below read it.
   */
  private ClassicColorScheme colorScheme;

  @Override
  protected void applyTheme(ColorScheme theme) {
    // The cast accepts only a ClassicColorScheme, and any other scheme type throws
    // ClassCastException.
    this.applyColorScheme((ClassicColorScheme) theme);
  }

  public static SurveyFormFragment newInstance(SurveyFormSurveyPoint surveyPoint) {
    Bundle args = new Bundle();
    // onViewCreated reads the point back under this same key.
    args.putParcelable("SURVEY_POINT", surveyPoint);
    SurveyFormFragment fragment = new SurveyFormFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated with attachToRoot set to false because the fragment framework attaches
    // the returned view itself.
    View rootView = inflater.inflate(R.layout.fragment_survey_form, container, false);
    fieldsContainer = rootView.findViewById(R.id.survey_form_fields);

    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With no arguments, or no point under the key, no fields are built and the form stays empty.
    if (getArguments() != null) {
      surveyPoint = getArguments().getParcelable("SURVEY_POINT");
    }

    if (surveyPoint != null) {
      addFields();
      // This runs after addFields so that the checkbox becomes the last child of the container.
      attachConfirmation();
    }
  }

  /**
   * getView must be non-null here. The stored scheme only affects views built afterwards, and
   * views already built keep their colors.
   */
  protected void applyColorScheme(ClassicColorScheme colorScheme) {
    ((SurveyCardView) this.getView().findViewById(
      R.id.survey_form_card)
    ).setCardBackgroundColor(colorScheme.getBackgroundSecondary());

    this.colorScheme = colorScheme;
  }

  private void addFields() {
    // Only one confirmationView is kept, so with two confirmation fields the second replaces the
    // first and only the second is shown and checked.
    for (int i = 0; i < surveyPoint.getAllFields().size(); i++) {
      SurveyFormField field = surveyPoint.getAllFields().get(i);

      switch (field.getFieldType()) {
        case "confirmation": {
          View checkBox = createConfirmationCheckBox(field);
          confirmationView = checkBox;
          break;
        }
        case "security_info": {
          showSecurityInfo(field);
          break;
        }
        default: {
          addTextField(field);
          break;
        }
      }
    }
  }

  // The confirmation checkbox goes below all other fields.
  private void attachConfirmation() {
    if (confirmationView != null) {
      fieldsContainer.addView(confirmationView);
    }
  }

  /**
   * The view is tagged with its field, by which validate and getAnswers find it, and it gets a
   * bottom margin so that stacked fields are spaced apart.
   */
  private void addTextField(SurveyFormField field) {
    FormInputField fieldView = new FormInputField(getContext());
    fieldView.setTag(field);

    // A required field labelled "Email" gets the label "Email *", while the hint keeps the plain
    // "Email".
    fieldView.setLabel(withRequiredMark(field.label, field.required));
    fieldView.setHint(field.label);
    fieldView.setInputType(getInputType(field.getFieldType()));
    fieldView.applyColorScheme(colorScheme);

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    );

    // The spacing is set on every field, including the last one, which sits right above the
    // checkbox.
    layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.survey_form_field_spacing);
    fieldsContainer.addView(fieldView, layoutParams);
  }

  private String withRequiredMark(String label, boolean required) {
    return label + (required ? " *" : "");
  }

  private View createConfirmationCheckBox(SurveyFormField field) {
    // requireContext throws if the fragment is not attached.
    AppCompatCheckBox checkbox = new AppCompatCheckBox(requireContext());
    checkbox.setTextColor(colorScheme.getTextSecondary());
    checkbox.setButtonDrawable(new ThemedCheckboxDrawable(requireContext(), colorScheme));
    checkbox.setText(field.label);
    // Padding is set on the left only, which separates the themed box drawable from the text.
    checkbox.setPadding(getResources().getDimensionPixelSize(R.dimen.survey_form_checkbox_padding), 0, 0, 0);

    return checkbox;
  }

  private void showSecurityInfo(SurveyFormField field) {
    // The layout has a single TextView for security info, so with several such fields the last
    // label wins. The view becomes visible only when a security-info field is present.
    TextView securityInfoTextView = getView().findViewById(R.id.survey_form_security_info);
    securityInfoTextView.setText(field.label);
    securityInfoTextView.setTextColor(colorScheme.getTextPrimary());
    securityInfoTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean validate() {
    // Fields are checked in list order and the first failure shows one toast and returns false.
    // super.validate decides only when every field passes.
    for (int i = 0; i < surveyPoint.getAllFields().size(); i++) {
      SurveyFormField field = surveyPoint.getAllFields().get(i);

      switch (field.getFieldType()) {
        case "confirmation": {
          CheckBox checkbox = (CheckBox) confirmationView;
          if (!checkbox.isChecked()) {
            MessageToast.show(
              this.requireContext(),
              this.getString(R.string.survey_form_confirmation_required)
            );
            return false;
          }
          break;
        }
        case "security_info": {
          break;
        }
        default: {
          FormInputField fieldView = fieldsContainer.findViewWithTag(field);
          // Clearing first removes an error mark left by an earlier failed attempt once the field
          // is filled.
          fieldView.clearError();

          // Only an empty string fails, so a required field holding " " counts as filled.
          if (field.required && fieldView.getText().isEmpty()) {
            fieldView.setError();
            MessageToast.show(
              this.requireContext(),
              this.getString(R.string.survey_form_required_field_error)
            );
            return false;
          }
          break;
        }
      }
    }

    return super.validate();
  }

  @Override
  public List<SurveyAnswer> getAnswers() {
    // Answers come out in field order, and confirmation and security-info fields add nothing.
    List<SurveyAnswer> answers = new ArrayList<>();

    for (int i = 0; i < surveyPoint.getAllFields().size(); i++) {
      SurveyFormField field = surveyPoint.getAllFields().get(i);

      switch (field.getFieldType()) {
        case "confirmation":
        case "security_info": {
          break;
        }
        default: {
          FormInputField fieldView = fieldsContainer.findViewWithTag(field);
          // A field with no view of its own is skipped rather than producing an answer.
          if (fieldView != null) {
            SurveyAnswer answer = new SurveyAnswer();
            answer.answerType = field.getFieldType();
            answer.content = fieldView.getText();
            // The answer is linked to its field through the field id.
            answer.answerId = field.id;
            answers.add(answer);
          }
          break;
        }
      }
    }

    return answers;
  }
}
