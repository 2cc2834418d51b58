/*
 * Adapts one survey question point to the shared point-handling base. It builds action and content
 * parts through the inherited part factory, supplies fixed display flags, and turns a submitted
 * answer into a PointAnswer. The chosen answer id goes through the point's range logic before it
 * is stored next to the point's own id. Every step reads the point held in the inherited item
 * field, cast to the question point type.
 */
package o;

import android.content.Context;

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

public final class SurveyPointQuestion extends SurveyPointHandler {
    @Override // o.SurveyPointHandler
    public DisplaySettings createDefaultResult() {
        // Seven fixed flags, the same for every question point.
        return new DisplaySettings(false, false, true, false, true, true, true);
    }

    @Override // o.SurveyPointHandler
    public ActionPart createForceLoader(Context context) {
        // If a subclass overrides createThemedActionPart, it must return an ActionPart, or this
        // cast throws ClassCastException.
        return (ActionPart) createThemedActionPart(context);
    }

    protected ThemedActionPart<? extends ColorScheme> createThemedActionPart(Context context) {
        return this.partFactory.createActionPart((SurveyQuestionSurveyPoint) this.item);
    }

    @Override // o.SurveyPointHandler
    public ContentPart createCancelLoader() {
        // The same cast rule applies here to ContentPart.
        return (ContentPart) createThemedContentPart();
    }

    protected ThemedContentPart<? extends ColorScheme> createThemedContentPart() {
        return this.partFactory.createContentPart((SurveyQuestionSurveyPoint) this.item);
    }

    public SurveyPointQuestion(SurveyQuestionSurveyPoint surveyQuestionSurveyPoint, SurveyPointEnvironment environment) {
        super(surveyQuestionSurveyPoint, environment);
    }

    @Override // o.SurveyPointHandler
    public final PointAnswer buildResult(SurveyAnswer surveyAnswer, List list) {
        // The answer is kept unchanged, its id is converted (null stays null), and the point id is
        // boxed as a Long.
        return new PointAnswer(surveyAnswer, convertAnswerId(surveyAnswer.questionAnswerId), Long.valueOf(((SurveyQuestionSurveyPoint) this.item).id));
    }

    // Maps the chosen answer id through the point's range logic.
    private final Long convertAnswerId(Long l) {
        // A null id returns null before the settings are read.
        if (l == null) {
            return null;
        }
        SurveyQuestionPointSettings surveyQuestionSettings = ((SurveyQuestionSurveyPoint) this.item).settings;
        // The settings must be the smiley scale type for getLogic to be reached; any other type
        // throws ClassCastException.
        List<SurveyPointRangeLogic> logic = ((SurveyPointSmileyScaleSettings) surveyQuestionSettings).getLogic();
        // A null logic list is swapped for the one BaseHttpStack.setPinned() returns before
        // resolving.
        if (logic == null) {
            logic = BaseHttpStack.setPinned();
        }
        return AnswerLogic.getResolver().resolve(l, logic);
    }
}
