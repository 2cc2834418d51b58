/*
 * Builds the week rules of a locale from Time4J's Weekmodel: forLocale looks up the model once,
 * and getRules turns it into four named rules.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import net.time4j.Weekmodel;

/** The week rules of a locale's country (from Time4J's week data). */
public final class LocaleRules {
    private final Weekmodel model;

    private LocaleRules(Weekmodel model) {
        this.model = model;
    }

    public static LocaleRules forLocale(Locale locale) {
        return new LocaleRules(Weekmodel.of(locale));
    }

    /** First day of the week, minimal days of the first week of a year, first and last day of the weekend. */
    public Set<LocaleRule<?>> getRules() {
        // A new set is made on each call; LinkedHashSet keeps the four rules in the order added,
        // and because rules compare by identity none is dropped.
        Set<LocaleRule<?>> rules = new LinkedHashSet<>();
        // Time4J's weekday is mapped to this package's Weekday by enum name, so valueOf throws
        // IllegalArgumentException if a name is missing here.
        rules.add(new LocaleRule<>("FIRST_DAY_OF_WEEK", Weekday.valueOf(model.getFirstDayOfWeek().name())));
        rules.add(new LocaleRule<>("MINIMAL_DAYS_IN_FIRST_WEEK", model.getMinimalDaysInFirstWeek()));
        rules.add(new LocaleRule<>("START_OF_WEEKEND", Weekday.valueOf(model.getStartOfWeekend().name())));
        rules.add(new LocaleRule<>("END_OF_WEEKEND", Weekday.valueOf(model.getEndOfWeekend().name())));
        return rules;
    }
}
