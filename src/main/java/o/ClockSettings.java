/*
 * Reports whether the picker's locale writes hours with an AM/PM marker, asking LocalizedPatterns
 * about the locale from PickerSettings.
 */
package o;

/** How the date picker's clock counts hours. */
public class ClockSettings {
    /**
     * True when the picker's locale counts 12 hours with an AM/PM marker (the hour wheel then
     * lists 12 hours, pattern "h").
     */
    public boolean usesAmPm() {
        return LocalizedPatterns.hasAmPm(PickerSettings.getLocale());
    }
}
