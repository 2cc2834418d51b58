/*
 * A plug-in contract for locale rules: getRules supplies the rules for a locale and options, the
 * two checks say which rules or rule types to drop, and filter returns the rule to use.
 */
package o;

import java.util.Locale;
import java.util.Set;

/** Supplies rules that depend on the locale, and may exclude or change other rules. */
public interface RuleSource {
    Set<LocaleRule<?>> getRules(Locale locale, Options options);

    boolean isExcluded(LocaleRule<?> rule);

    boolean isTypeExcluded(Class<?> type);

    Rule<?> filter(Rule<?> rule, Locale locale, Options options);
}
