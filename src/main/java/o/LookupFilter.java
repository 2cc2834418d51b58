/*
 * Decides which lookups and value types apply, gives the lookup set for a locale and options, and
 * processes a builder.
 */
package o;

import java.util.Locale;
import java.util.Set;

public interface LookupFilter {
    boolean accepts(ComparatorLookup<?> comparatorLookup);

    Set<ComparatorLookup<?>> lookupsFor(Locale locale, LookupOptions options);

    boolean acceptsType(Class<?> cls);

    LookupBuilder<?> read(LookupBuilder<?> builder, Locale locale, LookupOptions options);
}
