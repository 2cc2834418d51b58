/*
 * A named week rule and its value, printed as name=value, for example
 * MINIMAL_DAYS_IN_FIRST_WEEK=4; rules compare by identity.
 */
package o;

/** A rule of a locale's weeks, such as the day weeks start on, with its value. */
public final class LocaleRule<V> implements Rule<V> {
    private final String name;
    private final V value;

    LocaleRule(String name, V value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
