/*
 * Static helpers that turn survey color schemes into Android drawing objects. The two drawable
 * factories wrap a classic or micro scheme in its own Drawable subclass. The button helper
 * resolves the scheme's button color once. It then derives the disabled color from that same
 * value, so the two states always share one hue.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public class SchemeDrawables
{
  public static Drawable createClassicDrawable(Context paramContext, ClassicColorScheme paramClassicColorScheme)
  {
    return new ClassicSchemeDrawable(paramContext, paramClassicColorScheme);
  }
  
  public static Drawable createMicroDrawable(Context paramContext, MicroColorScheme paramMicroColorScheme)
  {
    return new MicroSchemeDrawable(paramContext, paramMicroColorScheme);
  }
  
  // Button color when enabled, the same color with the disabled opacity otherwise
  public static ColorStateList createButtonColorStates(MicroColorScheme paramMicroColorScheme)
  {
    // ColorStateList uses the first spec that matches, so enabled is listed first, and the
    // negative attribute matches views without state_enabled.
    int[][] states = new int[][] { { android.R.attr.state_enabled }, { -android.R.attr.state_enabled } };
    int enabledColor = SchemeColors.INSTANCE.resolveColor(paramMicroColorScheme.getButton());
    ColorStateList localColorStateList = new ColorStateList(states, new int[] { enabledColor, SchemeColors.INSTANCE.applyOpacity(enabledColor, MicroColorControlOpacity.ButtonTextDisabled.getOpacityValue()) });
    return localColorStateList;
  }
}
