/*
 * applyColorScheme forwards the scheme unchanged to the subclass's read, so subclasses implement
 * read rather than overriding applyColorScheme.
 */
package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** An NPS point's submit part whose colour scheme reaches it through read. */
public abstract class AudioAttributesImplApi21Parcelizer extends ui.ThemedNpsSubmit<ColorScheme> {
    protected abstract void read(ColorScheme colorScheme);

    @Override
    protected void applyColorScheme(ColorScheme colorScheme) {
        read(colorScheme);
    }
}
