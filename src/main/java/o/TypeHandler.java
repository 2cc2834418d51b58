/*
 * Ties a date type's Class, kept from the constructor, to the operations a chronology must supply.
 * Parsed element values arrive in a TypeRef keyed by TypeMarker; resolve turns them into a T or
 * null, and toValue goes back the other way for printing. getBaseHandler names another handler
 * whose parser reads for this one, and getRewriters lists TypeRewriter objects that can rewrite a
 * TypeRef. supports and getRegisteredMarkers tell which markers this chronology accepts.
 */
package o;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The chronology of a date type T: how its dates are made from parsed values, shown, counted and extended. */
public abstract class TypeHandler<T> {
    private final Class<T> typeClass;

    protected TypeHandler(Class<T> typeClass) {
        this.typeClass = typeClass;
    }

    public Class<T> getTypeClass() {
        return typeClass;
    }

    /** The date made from parsed element values; null if they don't make one. */
    public abstract T resolve(TypeRef<?> values, ResolveContext context, boolean allowFallback, boolean lenient);

    /** The element values of a date, for printing. */
    public abstract ResolvedValue toValue(T value, ResolveContext context);

    /** The chronology whose parser reads values for this one, null if none. */
    public abstract TypeHandler<?> getBaseHandler();

    public abstract String getFormatPattern(FormatSource style, Locale locale);

    /** When its days start. */
    public abstract TypeInfo getTypeInfo();

    /** The pivot year of two-digit years. */
    public abstract int getIntProperty();

    /** Its calendar system: dates to and from day numbers. */
    public abstract ValueAccessor<T> getDefaultAccessor();

    /**
     * Unlike getDefaultAccessor, this picks the accessor by a variant name.
     */
    public abstract ValueAccessor<T> getAccessor(String variant);

    public abstract Set<TypeMarker<?>> getRegisteredMarkers();

    public abstract List<TypeRewriter> getRewriters();

    public abstract boolean supports(TypeMarker<?> marker);
}
