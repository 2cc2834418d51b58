/*
 * Exposes the fragment manager that point fragments are added through.
 */
package o;

import androidx.fragment.app.FragmentManager;

/** The activity that a point's fragments are added to. */
public interface SurveyHostActivity {
    FragmentManager getSupportFragmentManager();
}
