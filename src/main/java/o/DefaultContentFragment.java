/*
 * Shows a blank View as the whole content and ignores colour schemes, as there is nothing to
 * colour.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** The content of a point that asks nothing: no answers, always valid. */
public class DefaultContentFragment extends ContentFragment<ColorScheme> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty View on the inflater's context; the container and the saved state are not used.
        return new View(inflater.getContext());
    }

    @Override
    protected void applyColorScheme(ColorScheme colorScheme) {
    }
}
