/*
 * Shows a five-face satisfaction scale for one survey question and reports the tapped face's
 * answer through answerCallback. newInstance stores the question under "SURVEY_POINT", and
 * onCreateView binds the faces and side captions. onViewCreated then reads the question back,
 * indexes its answers by label, hides the outer faces for a three-answer scale, sets the captions
 * and wires the taps. The views must be bound before any colour scheme or answer data is applied.
 */
package app;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import core.QuestionPointAnswerUtils;

public class SmileyScaleFragment extends SurveyContentFragment {

    private ImageView extremelyUnsatisfiedView;
    private ImageView unsatisfiedView;
    private ImageView neutralView;
    private ImageView happyView;
    private ImageView extremelyHappyView;
    private TextView leftTextView;
    private TextView rightTextView;

    private Map<String, QuestionPointAnswer> answersByLabel;

    /**
     * The cast means only a ClassicColorScheme is accepted here.
     */
    @Override
    protected void applyColorScheme(ColorScheme colorScheme) {
        applyClassicColorScheme((ClassicColorScheme) colorScheme);
    }

    public static SmileyScaleFragment newInstance(SurveyQuestionSurveyPoint surveyQuestionSurveyPoint) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SURVEY_POINT", surveyQuestionSurveyPoint);
        SmileyScaleFragment fragment = new SmileyScaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_smiley_scale, viewGroup, false);
        extremelyUnsatisfiedView = view.findViewById(R.id.face_extremely_unsatisfied);
        unsatisfiedView = view.findViewById(R.id.face_unsatisfied);
        neutralView = view.findViewById(R.id.face_neutral);
        happyView = view.findViewById(R.id.face_happy);
        extremelyHappyView = view.findViewById(R.id.face_extremely_happy);
        leftTextView = view.findViewById(R.id.left_text);
        rightTextView = view.findViewById(R.id.right_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a stored question, answersByLabel stays unset and no face gets a
        // click listener.
        if (getArguments() != null) {
            SurveyQuestionSurveyPoint surveyQuestionSurveyPoint = getArguments().getParcelable("SURVEY_POINT");
            if (surveyQuestionSurveyPoint != null) {
                answersByLabel = QuestionPointAnswerUtils.indexByAnswer(surveyQuestionSurveyPoint.answers);
                adjustToAnswerCount(answersByLabel.size());
                // The captions are set only for smiley-scale settings, and otherwise keep whatever
                // text the layout gives them.
                if (surveyQuestionSurveyPoint.settings instanceof SurveyPointSmileyScaleSettings) {
                    leftTextView.setText(((SurveyPointSmileyScaleSettings) surveyQuestionSurveyPoint.settings).getLeftText());
                    rightTextView.setText(((SurveyPointSmileyScaleSettings) surveyQuestionSurveyPoint.settings).getRightText());
                }
                setUpClickListeners();
            }
        }
    }

    /**
     * Relies on getView() and the caption views, so onCreateView must already have run.
     */
    protected void applyClassicColorScheme(ClassicColorScheme classicColorScheme) {
        getView().setBackgroundColor(classicColorScheme.getBackgroundSecondary());
        leftTextView.setTextColor(classicColorScheme.getTextPrimary());
        rightTextView.setTextColor(classicColorScheme.getTextPrimary());
    }

    // Hides the two outermost faces when the scale has fewer answers.
    private void adjustToAnswerCount(int i) {
        // The decision rests on the answer count alone, and only the two extreme faces are ever
        // hidden.
        if (QuestionPointAnswerUtils.isThreeOption(i)) {
            extremelyUnsatisfiedView.setVisibility(View.GONE);
            extremelyHappyView.setVisibility(View.GONE);
        }
    }

    private void setUpClickListeners() {
        // Each face's label is also its key in the answer map.
        List<Pair<ImageView, String>> emoticonsViewPairs = Arrays.asList(
                Pair.create(extremelyUnsatisfiedView, "Extremely unsatisfied"),
                Pair.create(unsatisfiedView, "Unsatisfied"),
                Pair.create(neutralView, "Neutral"),
                Pair.create(happyView, "Happy"),
                Pair.create(extremelyHappyView, "Extremely happy")
        );

        // Each listener captures its own label, so the answer is looked up for that face when it
        // is tapped.
        for (int i = 0; i < emoticonsViewPairs.size(); i++) {
            final ImageView imageView = emoticonsViewPairs.get(i).first;
            final String label = emoticonsViewPairs.get(i).second;
            imageView.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // A label missing from the map yields null, which is passed to sendAnswer
                    // unchanged.
                    QuestionPointAnswer answer = answersByLabel.get(label);
                    QuestionPointAnswerUtils.sendAnswer(answer, SmileyScaleFragment.this.answerCallback);
                }
            });
        }
    }
}
