/*
 * Base fragment that themes its view from the host activity and reacts to a Boolean observable
 * while started. onViewCreated calls onViewBound, applies the host's color scheme, then calls
 * restoreState. onStart and onStop attach and detach the observer, and each change flows from
 * onChanged to handleValue to onValueChanged for subclasses to override.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

public abstract class ThemedFragment<T extends ColorScheme> extends Fragment implements ObservableValue.Observer {
    protected ObservableValue<Boolean> observedValue;
    protected LoadCanceller loadCanceller;

    protected abstract void applyColorScheme(T colorScheme);

    @Override
    public void onChanged(Object value) {
        // Any value that is not a Boolean throws here on the cast.
        handleValue((Boolean) value);
    }

    public void setLoadCanceller(LoadCanceller loadCanceller) {
        this.loadCanceller = loadCanceller;
    }

    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        onViewBound(view);
        // The host activity must implement SurveyThemeHost or this cast throws; the scheme is cast
        // to T unchecked.
        applyColorScheme((T) ((SurveyThemeHost) requireActivity()).getSurveyTheme().getColorScheme());
        restoreState(savedState);
    }

    public void onStart() {
        super.onStart();
        // setObservedValue must run before onStart; the observer is only attached between onStart and
        // onStop.
        this.observedValue.addObserver(this);
    }

    public void onStop() {
        super.onStop();
        this.observedValue.removeObserver(this);
    }

    protected void onViewBound(View view) {
    }

    protected void restoreState(Bundle savedState) {
    }

    public void handleValue(Boolean value) {
        // A null value throws on unboxing.
        onValueChanged(value.booleanValue());
    }

    protected void onValueChanged(boolean value) {
    }

    public void setObservedValue(ObservableValue<Boolean> observedValue) {
        this.observedValue = observedValue;
    }
}
