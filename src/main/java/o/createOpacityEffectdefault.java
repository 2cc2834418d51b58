/*
 * Passes a survey answer straight to SurveyAnswerSubmitter.submit, unchanged; the private
 * constructor leaves only the static read method.
 */
package o;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

/** Hands a survey screen's answer to the point shown now (o.SurveyAnswerSubmitter). */
public final class createOpacityEffectdefault {
    private createOpacityEffectdefault() {
    }

    public static void read(SurveyAnswer answer) {
        SurveyAnswerSubmitter.submit(answer);
    }
}
