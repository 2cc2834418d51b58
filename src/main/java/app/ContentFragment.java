/*
 * Routes the base fragment's hooks to overridable defaults. applyColorScheme calls applyTheme,
 * which does nothing, and isValid calls validate, which always answers true. getInputType passes
 * straight through to inputTypeFor, and subclasses override only what they need.
 */
package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/**
 * A point's content part, themed by a colour scheme, under the hook names that the form and
 * question screens override: applyTheme, validate, getInputType.
 */
public abstract class ContentFragment<T extends ColorScheme> extends BaseContentFragment<T> {
    @Override
    protected void applyColorScheme(T colorScheme) {
        applyTheme(colorScheme);
    }

    protected void applyTheme(T colorScheme) {
    }

    @Override
    public boolean isValid() {
        return validate();
    }

    public boolean validate() {
        return true;
    }

    protected int getInputType(String fieldType) {
        return inputTypeFor(fieldType);
    }
}
