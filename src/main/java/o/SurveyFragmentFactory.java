/*
 * Implementations create a point's frame, and a submit part configured with its text, button
 * visibility and validation type.
 */
package o;

import com.talsano.surveys.entities.models.SubmitValidationType;

/** Makes a point's frame and its submit part. */
public interface SurveyFragmentFactory {
    SubmitFragment createSubmitFragment(String text, boolean showButton, SubmitValidationType validationType);

    PointFragment createPointFragment();
}
