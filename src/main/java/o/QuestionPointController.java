/*
 * Drives a survey point through SurveyPointController's hooks. Question points get a content part
 * chosen by their type, call-to-action points get a submit part from the theme factory, and all
 * other points get the base parts. On submit, createSubmission pairs the answers with the next
 * point id that the point's branching settings yield.
 */
package o;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.SurveyComponentFactory;

/**
 * Runs a single or multiple choice, text or call-to-action point: its parts from the theme's
 * factory, and the point that its answers lead to through the point's branching rules.
 */
public class QuestionPointController extends SurveyPointController<SurveyPoint> {
    private final SurveyLogicEvaluator logic = new SurveyLogicEvaluator();

    public QuestionPointController(SurveyPoint item, SurveySession session) {
        super(item, session);
    }

    /** A multiple choice waits for an answer; the others answer with a tap or allow none. */
    @Override
    public PointSettings getPointSettings() {
        // The flag is false only for a multiple-choice question; any other type, or a point that
        // is not a question, gives true.
        return new PointSettings(!"multiple".equals(questionType()));
    }

    @Override
    protected ContentFragment createContentFragment() {
        SurveyComponentFactory factory = (SurveyComponentFactory) fragmentFactory;
        if (!(item instanceof SurveyQuestionSurveyPoint)) {
            return super.createContentFragment();
        }
        SurveyQuestionSurveyPoint question = (SurveyQuestionSurveyPoint) item;
        // Any type other than single or multiple gets the text part.
        switch (questionType()) {
            case "single":
                return (ContentFragment) factory.createSingleAnswer(question);
            case "multiple":
                return (ContentFragment) factory.createMultipleAnswer(question);
            default:
                return (ContentFragment) factory.createText(question);
        }
    }

    @Override
    protected SubmitFragment createSubmitFragment(Context context) {
        if (item instanceof SurveyCtaSurveyPoint) {
            List<SurveyPoint> points = session.getSurvey().points;
            // indexOf compares by equals; e.g. with 5 points, the one at index 4 is last, and that
            // flag goes to createCta with the session's submit text.
            boolean isLastPoint = points.indexOf(item) == points.size() - 1;
            return ((SurveyComponentFactory) fragmentFactory).createCta((SurveyCtaSurveyPoint) item, session.getSubmitText(), isLastPoint);
        }
        return super.createSubmitFragment(context);
    }

    @Override
    protected AnswerSubmission createSubmission(SurveyAnswer surveyAnswer, List<SurveyAnswer> list) {
        // A single answer takes precedence over the list; either way, the same answers go into the
        // submission and drive the branching.
        List<SurveyAnswer> answers = surveyAnswer != null ? Collections.singletonList(surveyAnswer) : list;
        SurveyQuestionPointSettings settings = item instanceof SurveyQuestionSurveyPoint ? ((SurveyQuestionSurveyPoint) item).settings : null;
        // Stays null when no rule applies: the point has no logic, is not a question, or the
        // needed answer is missing.
        Long next = null;
        // Single choice branches on the first answer's id, e.g. answer id 7 is looked up in the
        // logic; an empty list or a null id skips this branch.
        if (settings instanceof SurveyPointSingleSettings && !answers.isEmpty() && answers.get(0).questionAnswerId != null
                && ((SurveyPointSingleSettings) settings).getLogic() != null) {
            next = logic.findSingleGoTo(answers.get(0).questionAnswerId, ((SurveyPointSingleSettings) settings).getLogic());
        } else if (settings instanceof SurveyPointMultipleSettings && ((SurveyPointMultipleSettings) settings).getLogic() != null) {
            // Multiple choice passes every answer's id, nulls included, and runs even when there
            // are no answers.
            List<Long> ids = new ArrayList<>();
            for (SurveyAnswer answer : answers) {
                ids.add(answer.questionAnswerId);
            }
            next = logic.findMultipleGoTo(ids, ((SurveyPointMultipleSettings) settings).getLogic());
        } else if (settings instanceof SurveyPointTextSettings && !answers.isEmpty() && ((SurveyPointTextSettings) settings).getLogic() != null) {
            // Text branches on the first answer's content.
            next = logic.findTextGoTo(answers.get(0).content, ((SurveyPointTextSettings) settings).getLogic());
        }
        return new AnswerSubmission(answers, next, item.getId());
    }

    private String questionType() {
        // Empty for points that are not questions; String.valueOf turns a null type into "null",
        // which then falls to the text part.
        return item instanceof SurveyQuestionSurveyPoint ? String.valueOf(((SurveyQuestionSurveyPoint) item).questionType) : "";
    }
}
