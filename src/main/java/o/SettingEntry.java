/*
 * Immutable record of a setting's name, value and an enabled flag that may be null.
 */
package o;

public class SettingEntry {
    public final String name;
    public final String value;
    public final Boolean enabled;

    public SettingEntry(String name, String value, Boolean enabled) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }
}
