/*
 * Builds a two-entry ColorStateList from a ClassicColorScheme.
 */
package o;

import android.content.res.ColorStateList;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/** An answer label's text colours: the accent while selected, else the primary text colour. */
public class canRestoreState extends ColorStateList {
    public canRestoreState(ClassicColorScheme scheme) {
        // The first matching state set wins, so the selected entry must come before the empty set,
        // which matches every state. The two arrays pair up by index.
        super(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{scheme.getAccent(), scheme.getTextPrimary()});
    }
}
