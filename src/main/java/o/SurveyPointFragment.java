/*
 * Shows one survey-point question as a list of answers and turns the user's answers back into
 * SurveyAnswer objects. newInstance stores the question in the arguments under "SURVEY_POINT",
 * onCreateView inflates the layout and keeps the RecyclerView, and onActivityCreated reads the
 * question back and builds an AnswersAdapter over the randomized answers. The color scheme must be
 * set before onActivityCreated, because the adapter gets whatever colorScheme holds at that
 * moment. getSurveyAnswers reads from the adapter, so it works only after onActivityCreated has
 * found a question.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

import app.AnswerRandomizer;

public class SurveyPointFragment extends QuestionContentFragment {
    private AnswersAdapter adapter;
    private SurveyQuestionSurveyPoint surveyPoint;
    private RecyclerView recyclerView;
    private ClassicColorScheme colorScheme;

    @Override
    protected void setColorScheme(ColorScheme colorScheme) {
        // Only a ClassicColorScheme is accepted, and any other scheme throws ClassCastException
        // here.
        setClassicColorScheme((ClassicColorScheme) colorScheme);
    }

    public static SurveyPointFragment newInstance(SurveyQuestionSurveyPoint surveyQuestionSurveyPoint) {
        Bundle args  = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyQuestionSurveyPoint);
        SurveyPointFragment fragment = new SurveyPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_survey_point, container, false);
        recyclerView = v.findViewById(R.id.survey_point_recycler);
        // With no item animator, changes to answer rows are drawn at once, without change
        // animations.
        recyclerView.setItemAnimator(null);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null)
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");

        // Without a question in the arguments, no adapter is created and the list stays empty.
        if (surveyPoint != null) {
            adapter = new AnswersAdapter(AnswerRandomizer.randomizedAnswers(surveyPoint), colorScheme);
            // Nested scrolling is turned off for the list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }
    }

    protected void setClassicColorScheme(ClassicColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override
    public List<SurveyAnswer> getSurveyAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();

        // Each adapter answer becomes one SurveyAnswer, in the adapter's order. The id, comment
        // and possibleAnswer are copied into questionAnswerId, content and answer.
        for (QuestionPointAnswer answer : adapter.getAnswers()) {
            SurveyAnswer questionAnswer = new SurveyAnswer();
            questionAnswer.questionAnswerId = answer.id;
            questionAnswer.content = answer.comment;
            questionAnswer.answer = answer.possibleAnswer;
            answers.add(questionAnswer);
        }
        return answers;
    }
}
