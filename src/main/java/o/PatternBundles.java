/*
 * Loads a calendar's properties bundle through this class's class loader and wraps it in a
 * BannersUpdatedEventCompanion.
 */
package o;

import java.util.Locale;
import java.util.ResourceBundle;

/** Finds a calendar's text bundle (names/{calendar}/{calendar}_{locale}.properties in Time4J's jar). */
final class PatternBundles {
    /**
     * The no-fallback control stops the lookup from switching to the JVM's default locale when the
     * requested one has no bundle, so results do not depend on the device's locale.
     */
    private static final ResourceBundle.Control NO_DEFAULT_LOCALE =
            ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    private PatternBundles() {
    }

    /** The bundle of the locale, or of its language, or the calendar's root bundle. */
    static BannersUpdatedEventCompanion asBinder(String calendarType, Locale locale) {
        // Example: type "chinese" with locale zh_TW tries names/chinese/chinese_zh_TW, then
        // chinese_zh, then the base name. If none exists, getBundle throws
        // MissingResourceException.
        return new BannersUpdatedEventCompanion(ResourceBundle.getBundle(
                "names/" + calendarType + "/" + calendarType, locale, PatternBundles.class.getClassLoader(),
                NO_DEFAULT_LOCALE));
    }
}
