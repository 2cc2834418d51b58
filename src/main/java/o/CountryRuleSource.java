/*
 * Supplies locale rules only for locales that have a country, and returns an empty set otherwise.
 * It excludes no rule or type and passes each rule through filter unchanged.
 */
package o;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

class CountryRuleSource implements RuleSource {

    @Override
    public Set<LocaleRule<?>> getRules(Locale locale, Options options) {
        if (locale.getCountry().isEmpty()) {
            return Collections.emptySet();
        }
        return LocaleRules.forLocale(locale).getRules();
    }

    @Override
    public boolean isExcluded(LocaleRule<?> r) {
        return false;
    }

    @Override
    public boolean isTypeExcluded(Class<?> t) {
        return false;
    }

    @Override
    public Rule<?> filter(Rule<?> r, Locale lc, Options ops) {
        return r;
    }

}
