/*
 * Declares one themed create method for each survey component and maps the parent factory's
 * methods onto them. The default methods cast each themed result to the type the parent asks for.
 * An implementation must therefore return objects that are also those types, or the cast throws
 * ClassCastException at run time. Slots that need a submit part without a button reuse
 * createSubmit with empty text, which a submit part shows as no button at all.
 */
package ui;

import com.talsano.surveys.entities.models.SubmitValidationType;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

import app.ContentFragment;
import app.NpsContentFragment;
import app.SurveyFragmentFactory;
import app.ThemedContentFragment;
import app.ThemedSubmitFragment;
import o.ContextSchemeLoader;
import o.PointFragment;
import o.SchemeLoader;
import o.SubmitFragment;
import o.ThemedActionPart;
import o.ThemedContentPart;

/**
 * Makes each survey component in the current theme; the point presenters reach the components
 * under their own names (SurveyFragmentFactory). A point that answers with one tap gets a submit
 * part without a button.
 */
public interface SurveyComponentFactory extends SurveyFragmentFactory {
    void setThemeName(String themeName);

    void clearThemeName();

    ThemedHeader<? extends ColorScheme> createHeader();

    /**
     * Redeclared from the parent with a narrower return type, so callers of this interface get a
     * ThemedSubmit directly.
     */
    @Override
    ThemedSubmit<? extends ColorScheme> createSubmit(String buttonText, boolean isLastPoint, SubmitValidationType validationType);

    ThemedSingleAnswer<? extends ColorScheme> createSingleAnswer(SurveyQuestionSurveyPoint point);

    ThemedMultipleAnswer<? extends ColorScheme> createMultipleAnswer(SurveyQuestionSurveyPoint point);

    ThemedFooter<? extends ColorScheme> createFooter();

    ThemedRating<? extends ColorScheme> createRating(SurveyQuestionSurveyPoint point);

    ThemedCta<? extends ColorScheme> createCta(SurveyCtaSurveyPoint point, String buttonText, boolean isLastPoint);

    ThemedText<? extends ColorScheme> createText(SurveyQuestionSurveyPoint point);

    ThemedDate<? extends ColorScheme> createDate(SurveyQuestionSurveyPoint point);

    ThemedForm<? extends ColorScheme> createForm(SurveyFormSurveyPoint point);

    ThemedScale<? extends ColorScheme> createScale(SurveyQuestionSurveyPoint point);

    ThemedNps<? extends ColorScheme> createNps(SurveyNpsSurveyPoint point);

    /**
     * Narrows the parent's return type to ThemedNpsSubmit, in the same way as createSubmit.
     */
    @Override
    ThemedNpsSubmit<? extends ColorScheme> createNpsSubmit(SurveyNpsSurveyPoint point);

    ThemedMatrix<? extends ColorScheme> createMatrix(SurveyQuestionSurveyPoint point);

    ThemedDropdown<? extends ColorScheme> createDropdown(SurveyQuestionSurveyPoint point);

    ThemedRanking<? extends ColorScheme> createRanking(SurveyQuestionSurveyPoint point);

    ThemedCsat<? extends ColorScheme> createCsat(SurveyQuestionSurveyPoint point);

    ThemedSlider<? extends ColorScheme> createSlider(SurveyQuestionSurveyPoint point);

    ThemedImageChoice<? extends ColorScheme> createImageChoice(SurveyQuestionSurveyPoint point);

    @Override
    default NpsContentFragment<? extends ColorScheme> createNpsContent(SurveyNpsSurveyPoint point) {
        // The Themed* marker types declare no members, so the cast is what reaches the fragment
        // type. The nps component doubles as the nps content.
        return (NpsContentFragment<?>) createNps(point);
    }

    @Override
    default ThemedContentFragment<? extends ColorScheme> createCsatContent(SurveyQuestionSurveyPoint point) {
        // The csat component doubles as the csat content.
        return (ThemedContentFragment<?>) createCsat(point);
    }

    @Override
    default ThemedSubmitFragment<? extends ColorScheme> createCsatSubmit(SurveyQuestionSurveyPoint point) {
        // Empty text hides the submit part's button. A null validation type leaves its enabled
        // state following the answers.
        return createSubmit("", false, null);
    }

    @Override
    default ThemedContentFragment<? extends ColorScheme> createDateContent(SurveyQuestionSurveyPoint point) {
        // The date component doubles as the date content.
        return (ThemedContentFragment<?>) createDate(point);
    }

    @Override
    default ContentFragment<? extends ColorScheme> createFormContent(SurveyFormSurveyPoint point) {
        // The form component doubles as the form content.
        return (ContentFragment<?>) createForm(point);
    }

    @Override
    default SchemeLoader<? extends ColorScheme> createSchemeLoader(SurveyQuestionSurveyPoint point) {
        // The rating component serves as the scheme loader for the point.
        return (SchemeLoader<?>) createRating(point);
    }

    @Override
    default ContextSchemeLoader<? extends ColorScheme> createContextSchemeLoader(SurveyQuestionSurveyPoint point) {
        // The buttonless submit doubles as the context scheme loader.
        return (ContextSchemeLoader<?>) createSubmit("", false, null);
    }

    @Override
    default ThemedContentPart<? extends ColorScheme> createContentPart(SurveyQuestionSurveyPoint point) {
        // The scale component serves as the content part.
        return (ThemedContentPart<?>) createScale(point);
    }

    @Override
    default ThemedActionPart<? extends ColorScheme> createActionPart(SurveyQuestionSurveyPoint point) {
        // The action part is a submit without a button, as in createCsatSubmit.
        return (ThemedActionPart<?>) createSubmit("", false, null);
    }

    @Override
    default SubmitFragment createSubmitFragment(String text, boolean showButton, SubmitValidationType validationType) {
        // With showButton false, text such as "Send" becomes "", so no button shows. isLastPoint
        // is always false from this path.
        return createSubmit(showButton ? text : "", false, validationType);
    }

    @Override
    default PointFragment createPointFragment() {
        // A new plain frame on every call, the same for every theme.
        return new PointFragment();
    }
}
