/*
 * A shared comparator that sorts NamedFlag objects by the natural order of getName.
 */
package o;

import java.util.Comparator;

/** Orders named flags by name. */
public final class Comparators {
    public static final Comparator<NamedFlag> NAMES = Comparator.comparing(NamedFlag::getName);

    private Comparators() {
    }
}
