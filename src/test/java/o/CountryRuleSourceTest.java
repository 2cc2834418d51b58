/*
 * Checks the week rules that CountryRuleSource gives for locales with a country, and that a locale
 * with only a language gets none.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class CountryRuleSourceTest {
    @Test
    public void weekRulesOfTheCountryAndNoneForALanguage() {
        CountryRuleSource source = new CountryRuleSource();
        assertEquals("[FIRST_DAY_OF_WEEK=SUNDAY, MINIMAL_DAYS_IN_FIRST_WEEK=1, START_OF_WEEKEND=SATURDAY, "
                + "END_OF_WEEKEND=SUNDAY]", source.getRules(Locale.US, new Options()).toString());
        assertEquals("[FIRST_DAY_OF_WEEK=MONDAY, MINIMAL_DAYS_IN_FIRST_WEEK=4, START_OF_WEEKEND=SATURDAY, "
                + "END_OF_WEEKEND=SUNDAY]", source.getRules(Locale.GERMANY, new Options()).toString());
        // Locale.GERMAN names no country, so no rules apply and the result is empty.
        assertTrue(source.getRules(Locale.GERMAN, new Options()).isEmpty());
    }
}
