/*
 * Orders a survey question's answers for display: single- and multiple-choice settings decide
 * whether to shuffle and whether the last answer stays pinned. Without settings, or with shuffling
 * off, the question's own list comes back rather than a copy.
 */
package app;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnswerRandomizer {

  public static List<QuestionPointAnswer> randomizedAnswers(SurveyQuestionSurveyPoint question) {
    if (question.settings == null) {
      return question.answers;
    }

    // Settings of any other type leave both flags false, and Boolean.TRUE.equals also counts null
    // flags as false.
    Boolean randomizeAnswers = false;
    Boolean randomizeExceptLast = false;

    if (question.settings instanceof SurveyPointSingleSettings) {
      randomizeAnswers = ((SurveyPointSingleSettings) question.settings).getRandomizeAnswers();
      randomizeExceptLast =
          ((SurveyPointSingleSettings) question.settings).getRandomizeExceptLast();
    }

    if (question.settings instanceof SurveyPointMultipleSettings) {
      randomizeAnswers = ((SurveyPointMultipleSettings) question.settings).getRandomizeAnswers();
      randomizeExceptLast =
          ((SurveyPointMultipleSettings) question.settings).getRandomizeExceptLast();
    }

    if (!Boolean.TRUE.equals(randomizeAnswers)) {
      return question.answers;
    }

    List<QuestionPointAnswer> answers = new ArrayList<>(question.answers);

    // When the last answer is pinned, [A, B, C, D] becomes a shuffle of [A, B, C] with D appended,
    // e.g. [C, A, B, D]. An empty answer list makes remove(-1) throw here.
    if (Boolean.TRUE.equals(randomizeExceptLast)) {
      answers.remove(answers.size() - 1);
    }

    Collections.shuffle(answers);

    if (Boolean.TRUE.equals(randomizeExceptLast)) {
      answers.add(question.answers.get(question.answers.size() - 1));
    }

    return answers;
  }
}
