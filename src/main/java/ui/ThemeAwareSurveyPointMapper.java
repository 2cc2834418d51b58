/*
 * Builds the survey UI components for the current theme name. Each create method compares the
 * stored name with "MicroTheme" and returns the micro variant on a match, otherwise the default
 * one. The name sits in one mutable field set by setThemeName and reset by clearThemeName, and
 * every call reads it afresh. The name must therefore be set before components are created, and
 * changing it only affects later calls. Matrix, dropdown, ranking, CSAT, slider and image choice
 * have no default variant and throw IllegalArgumentException when the name does not match.
 */
package ui;

import com.talsano.surveys.entities.models.SubmitValidationType;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

import app.MicroDateQuestionFragment;
import app.SmileyScaleFragment;
import app.SurveyFormFragment;
import core.MicroCtaSubmitFragment;
import o.NpsAnswersFragment;
import o.QuestionDateFragment;
import o.SurveyCtaFragment;

// Picks the micro-theme or the default implementation of each survey component by the current theme name.
public final class ThemeAwareSurveyPointMapper implements SurveyComponentFactory {
   /**
    * Null until setThemeName runs and again after clearThemeName. Every factory compares it with
    * Checks.areEqual, so it alone decides which variant is returned.
    */
   private String themeName;

   @Override
   public void setThemeName(String themeName) {
      // Rejects a null name, so the way back to no theme is clearThemeName.
      Checks.checkParameterNotNull(themeName, "");
      this.themeName = themeName;
   }

   @Override
   public void clearThemeName() {
      // The micro-only factories below append this field to their error message, and StringBuilder
      // writes a null name as "null".
      this.themeName = null;
   }

   @Override
   public ThemedHeader<? extends ColorScheme> createHeader() {
      ThemedHeader header;
      // Header and footer take no point, so both variants are created with no arguments.
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         header = (ThemedHeader)(new MicroHeader());
      } else {
         header = (ThemedHeader)(new DefaultHeader());
      }

      return header;
   }

   @Override
   public ThemedSubmit<? extends ColorScheme> createSubmit(String buttonText, boolean isLastPoint, SubmitValidationType validationType) {
      // Only the button text is null-checked. The micro submit also receives isLastPoint and
      // validationType, while the default one is built from the text alone.
      Checks.checkParameterNotNull(buttonText, "");
      ThemedSubmit submit;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         submit = (ThemedSubmit)MicroSubmit.Companion.newInstance(buttonText, isLastPoint, validationType);
      } else {
         DefaultSubmit defaultSubmit = DefaultSubmit.newInstance(buttonText);
         // The default factory's result is checked for null before the cast, so a null from
         // DefaultSubmit.newInstance fails here rather than at the caller.
         Checks.checkValueNotNull(defaultSubmit, "");
         submit = (ThemedSubmit)defaultSubmit;
      }

      return submit;
   }

   @Override
   public ThemedSingleAnswer<? extends ColorScheme> createSingleAnswer(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedSingleAnswer singleAnswer;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // A single choice with an answer that takes a comment waits for it; the others answer with a tap.
         singleAnswer = takesComments(point) ? (ThemedSingleAnswer)app.SingleAnswerQuestionFragment.Factory.newInstance(point)
               : (ThemedSingleAnswer)app.MicroShapeChoiceFragment.Factory.newInstance(point);
      } else {
         o.SurveyPointFragment defaultSingleAnswer = o.SurveyPointFragment.newInstance(point);
         Checks.checkValueNotNull(defaultSingleAnswer, "");
         singleAnswer = (ThemedSingleAnswer)defaultSingleAnswer;
      }

      return singleAnswer;
   }

   /**
    * Returns true at the first answer whose addingCommentAvailable is set. A null answer list, or
    * one where no answer takes a comment, gives false, which selects the shape-choice fragment.
    */
   private static boolean takesComments(SurveyQuestionSurveyPoint point) {
      if (point.answers != null) {
         for (com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer answer : point.answers) {
            if (answer.addingCommentAvailable) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public ThemedMultipleAnswer<? extends ColorScheme> createMultipleAnswer(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedMultipleAnswer multipleAnswer;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // Both variants receive the same point; only the default result goes through the null
         // check.
         multipleAnswer = (ThemedMultipleAnswer)MicroMultipleAnswer.Companion.newInstance(point);
      } else {
         DefaultMultipleAnswer defaultMultipleAnswer = DefaultMultipleAnswer.newInstance(point);
         Checks.checkValueNotNull(defaultMultipleAnswer, "");
         multipleAnswer = (ThemedMultipleAnswer)defaultMultipleAnswer;
      }

      return multipleAnswer;
   }

   @Override
   public ThemedFooter<? extends ColorScheme> createFooter() {
      ThemedFooter footer;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         footer = (ThemedFooter)(new MicroFooter());
      } else {
         footer = (ThemedFooter)(new DefaultFooter());
      }

      return footer;
   }

   @Override
   public ThemedRating<? extends ColorScheme> createRating(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedRating rating;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         rating = (ThemedRating)MicroRating.Companion.newInstance(point);
      } else {
         // Built from the point like the micro rating, and null-checked before the cast as in the
         // other default branches.
         DefaultRating defaultRating = DefaultRating.newInstance(point);
         Checks.checkValueNotNull(defaultRating, "");
         rating = (ThemedRating)defaultRating;
      }

      return rating;
   }

   @Override
   public ThemedCta<? extends ColorScheme> createCta(SurveyCtaSurveyPoint point, String buttonText, boolean isLastPoint) {
      Checks.checkParameterNotNull(point, "");
      ThemedCta cta;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // Only the micro CTA receives isLastPoint, while the default gets the point and button
         // text. buttonText is not null-checked here, unlike in createSubmit.
         cta = (ThemedCta)MicroCtaSubmitFragment.Factory.newInstance(point, buttonText, isLastPoint);
      } else {
         SurveyCtaFragment defaultCta = SurveyCtaFragment.newInstance(point, buttonText);
         Checks.checkValueNotNull(defaultCta, "");
         cta = (ThemedCta)defaultCta;
      }

      return cta;
   }

   @Override
   public ThemedText<? extends ColorScheme> createText(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedText text;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         text = (ThemedText)MicroText.Companion.newInstance(point);
      } else {
         // The default text is built without the point, so only the micro variant reads it.
         text = (ThemedText)(new DefaultText());
      }

      return text;
   }

   @Override
   public ThemedDate<? extends ColorScheme> createDate(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedDate date;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // MicroDateQuestionFragment is built without the point, and only the default date reads it.
         date = (ThemedDate)(new MicroDateQuestionFragment());
      } else {
         QuestionDateFragment defaultDate = QuestionDateFragment.newInstance(point);
         Checks.checkValueNotNull(defaultDate, "");
         date = (ThemedDate)defaultDate;
      }

      return date;
   }

   @Override
   public ThemedForm<? extends ColorScheme> createForm(SurveyFormSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedForm form;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         form = (ThemedForm)MicroForm.Companion.newInstance(point);
      } else {
         SurveyFormFragment defaultForm = SurveyFormFragment.newInstance(point);
         Checks.checkValueNotNull(defaultForm, "");
         form = (ThemedForm)defaultForm;
      }

      return form;
   }

   @Override
   public ThemedScale<? extends ColorScheme> createScale(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedScale scale;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         scale = (ThemedScale)MicroScale.Companion.newInstance(point);
      } else {
         SmileyScaleFragment defaultScale = SmileyScaleFragment.newInstance(point);
         Checks.checkValueNotNull(defaultScale, "");
         scale = (ThemedScale)defaultScale;
      }

      return scale;
   }

   @Override
   public ThemedNps<? extends ColorScheme> createNps(SurveyNpsSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedNps nps;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // The micro NPS comes from NpsAnswersFragment's factory with the point; the default NPS
         // below is created without it.
         nps = (ThemedNps)NpsAnswersFragment.Factory.newInstance(point);
      } else {
         nps = (ThemedNps)(new DefaultNps());
      }

      return nps;
   }

   @Override
   public ThemedNpsSubmit<? extends ColorScheme> createNpsSubmit(SurveyNpsSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      ThemedNpsSubmit npsSubmit;
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // The roles are reversed from createNps: the micro submit ignores the point, and only the
         // default ClassicNpsFragment is built from it.
         npsSubmit = (ThemedNpsSubmit)(new MicroNpsSubmit());
      } else {
         o.ClassicNpsFragment defaultNpsSubmit = o.ClassicNpsFragment.newInstance(point);
         Checks.checkValueNotNull(defaultNpsSubmit, "");
         npsSubmit = (ThemedNpsSubmit)defaultNpsSubmit;
      }

      return npsSubmit;
   }

   @Override
   public ThemedMatrix<? extends ColorScheme> createMatrix(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         return (ThemedMatrix)MicroMatrix.Companion.newInstance(point);
      } else {
         // Reached whenever the name does not match "MicroTheme". The message ends with the stored
         // name, for example "...current theme: null" after clearThemeName.
         StringBuilder message = new StringBuilder("No support for this question type in current theme: ");
         message.append(this.themeName);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public ThemedDropdown<? extends ColorScheme> createDropdown(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         // Dropdown, CSAT and image choice micro variants are created without the point, although
         // the point is still null-checked first.
         return (ThemedDropdown)(new MicroDropdown());
      } else {
         StringBuilder message = new StringBuilder("No support for this question type in current theme: ");
         message.append(this.themeName);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public ThemedRanking<? extends ColorScheme> createRanking(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         return (ThemedRanking)MicroRanking.Companion.newInstance(point);
      } else {
         StringBuilder message = new StringBuilder("No support for this question type in current theme: ");
         message.append(this.themeName);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public ThemedCsat<? extends ColorScheme> createCsat(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         return (ThemedCsat)(new MicroCsat());
      } else {
         StringBuilder message = new StringBuilder("No support for this question type in current theme: ");
         message.append(this.themeName);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public ThemedSlider<? extends ColorScheme> createSlider(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         return (ThemedSlider)MicroSlider.Companion.newInstance(point);
      } else {
         StringBuilder message = new StringBuilder("No support for this question type in current theme: ");
         message.append(this.themeName);
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public ThemedImageChoice<? extends ColorScheme> createImageChoice(SurveyQuestionSurveyPoint point) {
      Checks.checkParameterNotNull(point, "");
      if (Checks.areEqual(this.themeName, "MicroTheme")) {
         return (ThemedImageChoice)(new MicroImageChoice());
      } else {
         StringBuilder message = new StringBuilder("No support for this question type in current theme: ");
         message.append(this.themeName);
         throw new IllegalArgumentException(message.toString());
      }
   }

   /** The frame of each point: the micro theme's card with its header and branding footer. */
   @Override
   public o.PointFragment createPointFragment() {
      // Chooses with the same name check as the factories, so a frame matches its components as
      // long as the name does not change between the calls.
      return Checks.areEqual(this.themeName, "MicroTheme") ? new o.MicroPointFragment() : new o.PointFragment();
   }
}
