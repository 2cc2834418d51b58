package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/**
 * The frame of one survey point: its question, then the content and submit parts that its
 * controller adds.
 */
public class PointFragment extends Fragment {
    private SurveyPointController<?> controller;

    public void bind(SurveyPointController<?> controller) {
        this.controller = controller;
        if (getView() != null) {
            show();
        }
    }

    /** The point shown, for parts that are made without it. */
    public SurveyPoint getPoint() {
        return controller.item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (controller != null) {
            show();
        }
    }

    /** The micro theme shows how far the survey has come: the share of its points reached. */
    private void showProgress() {
        ProgressView progress = getView().findViewById(R.id.point_progress);
        Survey survey = ((SurveyThemeHost) requireActivity()).getSurveyTheme();
        if (survey != null && survey.getColorScheme() instanceof MicroColorScheme) {
            progress.applyColorScheme((MicroColorScheme) survey.getColorScheme());
            progress.setProgressValue(100.0 * (survey.points.indexOf(controller.item) + 1) / survey.points.size());
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    private void show() {
        ((TextView) getView().findViewById(R.id.point_question)).setText(controller.item.content);
        controller.applyStyle(getActivity());
        showProgress();
        controller.showContent(this, R.id.point_content);
        controller.showSubmit(this, R.id.point_submit);
    }
}
