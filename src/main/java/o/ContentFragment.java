/*
 * Base for survey point fragments. Once the view exists, the subclass binds its views, then the
 * host activity's colour scheme is applied, then saved state is restored. Subclasses report
 * answers through getAnswers and isValid. They submit through the SubmitListener that the owner
 * sets.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

import ui.ThemedCsat;
import ui.ThemedDate;
import ui.ThemedDropdown;
import ui.ThemedForm;
import ui.ThemedImageChoice;
import ui.ThemedMatrix;
import ui.ThemedMultipleAnswer;
import ui.ThemedNps;
import ui.ThemedRanking;
import ui.ThemedRating;
import ui.ThemedScale;
import ui.ThemedSingleAnswer;
import ui.ThemedSlider;
import ui.ThemedText;

/**
 * A point's content: shows the question's answers, themed by the survey's colour scheme, and
 * hands what the user chose to the point's controller.
 */
public abstract class ContentFragment<T extends ColorScheme> extends Fragment implements ThemedSingleAnswer<T>, ThemedMultipleAnswer<T>,
        ThemedRating<T>, ThemedText<T>, ThemedDate<T>, ThemedForm<T>, ThemedScale<T>, ThemedNps<T>, ThemedMatrix<T>, ThemedDropdown<T>,
        ThemedRanking<T>, ThemedCsat<T>, ThemedSlider<T>, ThemedImageChoice<T> {
    /**
     * Must be set before submit is called, because submit calls it without a null check.
     */
    private SubmitListener submitListener;
    protected SubmitStateListener submitStateListener;

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setSubmitStateListener(SubmitStateListener submitStateListener) {
        this.submitStateListener = submitStateListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        onViewBound(view);
        // Throws ClassCastException if the activity is not a SurveyThemeHost; the cast to T is
        // unchecked, so a scheme of the wrong type fails only where a subclass uses it.
        applyColorScheme((T) ((SurveyThemeHost) requireActivity()).getSurveyTheme().getColorScheme());
        // Runs last, so restored state lands on views that already carry the scheme's colours.
        restoreState(savedState);
    }

    protected void onViewBound(View view) {
    }

    protected abstract void applyColorScheme(T colorScheme);

    protected void restoreState(Bundle savedState) {
    }

    /** Whether the answers may be submitted; a part that can't be left unanswered says why. */
    public boolean isValid() {
        // The defaults accept any answer and offer none, so a subclass must override both before
        // anything is reported.
        return true;
    }

    public List<SurveyAnswer> getAnswers() {
        return new ArrayList<>();
    }

    /** Submits the point with this answer, as the submit button does. */
    protected void submit(SurveyAnswer answer) {
        submitListener.onSubmit(answer);
    }
}
