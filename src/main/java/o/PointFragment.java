/*
 * Lays out one survey point from fragment_point. It is bound to a SurveyPointController, which it
 * stores as its screen. When bindSurvey runs, it writes the question text, applies the
 * controller's style, and lets the controller fill the content and submit containers.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

import app.BaseSurveyFragment;

/**
 * The frame of one survey point, bound to the point's controller (its SurveyScreen): in the
 * classic theme the point's question, then the content and submit parts that the controller adds.
 */
public class PointFragment extends BaseSurveyFragment<ColorScheme> {
    /**
     * Must run before getController or getPoint, which both read the screen stored here.
     */
    public void bind(SurveyPointController<?> controller) {
        setScreen(controller);
    }

    public SurveyPointController<?> getController() {
        return (SurveyPointController<?>) requireScreen();
    }

    /** The point shown, for parts that are made without it. */
    public SurveyPoint getPoint() {
        return getController().item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point, container, false);
    }

    @Override
    public void bindSurvey(View view, isLoadInBackgroundCanceled page, loadInBackground background, ColorScheme theme) {
        bindText(view.findViewById(R.id.point_question), getPoint().content);
        // The style is applied before content and submit, so the parts the controller adds come
        // after it.
        getController().applyStyle(getActivity());
        getController().showContent(this, R.id.point_content);
        getController().showSubmit(this, R.id.point_submit);
    }
}
