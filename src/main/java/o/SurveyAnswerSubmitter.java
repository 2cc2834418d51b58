/*
 * A static entry point that passes an answer to the shared SurveyManager's controller, which
 * ignores it while no point controller is active.
 */
package o;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

/** Hands an answer that a survey screen gives to the point shown now. */
public final class SurveyAnswerSubmitter {
    private SurveyAnswerSubmitter() {
    }

    public static void submit(SurveyAnswer answer) {
        SurveyManager.instance.controller.submitCurrentPoint(answer);
    }
}
