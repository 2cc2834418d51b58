/*
 * A single-method callback, so a lambda can implement it.
 */
package o;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

/** Takes the answer a point's part submits. */
public interface SubmitListener {
    void onSubmit(SurveyAnswer surveyAnswer);
}
