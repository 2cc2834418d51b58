/*
 * Shows a survey question that asks the user to pick a date from a card that opens a
 * DatePickerDialog. onViewCreated builds the date-set listener before setupDatePicker creates the
 * dialog, restores any saved date and dialog state, and shows the date. The picked date lives in
 * selectedDate, which updateDateText sets. selectedDate is saved across recreation and gates
 * validateAnswer. getAnswers formats selectedDate with getAnswerDateFormat into one answer whose
 * content and answer are the same string.
 */
package o;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class QuestionDateFragment extends QuestionFragment {

    private SurveyCardView cardView;
    private TextView dateTextView;
    private DatePickerDialog datePickerDialog;
    private Date selectedDate = null;
    private DatePickerDialog.OnDateSetListener onDateSetListener = null;

    public static QuestionDateFragment newInstance(SurveyQuestionSurveyPoint question) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", question);

        QuestionDateFragment fragment = new QuestionDateFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_question_date, container, false);
        cardView = contentView.findViewById(R.id.date_card);
        dateTextView = contentView.findViewById(R.id.date_text);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog is created further down in this method, before any click can arrive.
        cardView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                datePickerDialog.show();
            }
        });

        // This must be assigned before setupDatePicker, because the dialog receives the field's
        // value when it is constructed and would otherwise hold null.
        onDateSetListener = (view1, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are set, so the time-of-day fields keep the current clock
            // time.
            calendar.set(year, month, dayOfMonth);

            updateDateText(calendar.getTime());
        };

        Bundle datePickerDialogState = null;
        Date restoredSelectedDate = null;

        if (savedInstanceState != null) {
            restoredSelectedDate = (Date) savedInstanceState.getSerializable("SELECTED_DATE");
            datePickerDialogState = savedInstanceState.getBundle("QuestionDateFragment.internal_state");
        }

        // The dialog opens on the restored date, or on today when nothing was saved.
        setupDatePicker(restoredSelectedDate);

        updateDateText(restoredSelectedDate);
        // The dialog's own saved state is applied after construction and can override the initial
        // date passed in above.
        restoreDatePickerState(datePickerDialogState);
    }

    @Override
    protected void applyTheme(ColorScheme colorScheme) {
        // Only a ClassicColorScheme is accepted, and any other ColorScheme subtype throws
        // ClassCastException at this cast.
        applyColorScheme((ClassicColorScheme) colorScheme);
    }

    protected void applyColorScheme(ClassicColorScheme currentColorScheme) {
        cardView.setCardBackgroundColor(currentColorScheme.getBackgroundSecondary());
        dateTextView.setBackgroundColor(currentColorScheme.getBackgroundSecondary());
        dateTextView.setTextColor(currentColorScheme.getTextSecondary());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_DATE", selectedDate);
        // This depends on onViewCreated having already created datePickerDialog.
        outState.putBundle("QuestionDateFragment.internal_state", datePickerDialog.onSaveInstanceState());

        super.onSaveInstanceState(outState);
    }

    private void setupDatePicker(Date date) {
        Calendar calendar = Calendar.getInstance();

        if (date != null) {
            calendar.setTime(date);
        }

        datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void restoreDatePickerState(Bundle savedDatePickerState) {
        if (savedDatePickerState != null) {
            datePickerDialog.onRestoreInstanceState(savedDatePickerState);
        }
    }

    private void updateDateText(Date date) {

            // A null date leaves both selectedDate and the text unchanged, which is the path taken
            // on a first launch with no saved state.
            if (date == null) {

                return;
            }


            selectedDate = date;


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);


            // Calendar.MONTH counts from zero, so one is added, and January, stored as 0, is shown
            // as 1.
            this.dateTextView.setText(getString(R.string.date_display_format, new Object[]{calendar.get(Calendar.DAY_OF_MONTH), Integer.valueOf(calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR)}));
        }


    @Override
    public boolean validateAnswer() {
        // An unpicked date blocks the answer before the superclass checks run.
        if (selectedDate == null) {
            MessageHelper.showMessage(requireContext(), getString(R.string.date_not_selected_error));

            return false;
        }

        return super.validateAnswer();
    }

    @Override
    public List<SurveyAnswer> getAnswers() {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        // format needs a non-null selectedDate, which validateAnswer enforces when it runs first.
        surveyAnswer.content = new SimpleDateFormat(getAnswerDateFormat()).format(selectedDate);
        surveyAnswer.answer = surveyAnswer.content;

        return Collections.singletonList(surveyAnswer);
    }

}
