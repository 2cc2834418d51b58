/*
 * Adapts a handler for type T so it serves values of type S, with a TypeConverter translating in
 * both directions. Resolving and producing values go through the delegate and then convert the
 * result. Type info, the int property and accessor bounds come straight from the delegate. This
 * adapter registers no markers or rewriters, supports no marker, and throws for localized format
 * patterns.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ConvertingTypeHandler<S, T extends TypeRef<T>> extends TypeHandler<S> {
    private TypeConverter<S, T> converter;
    private TypeHandler<T> delegate;

    @Override
    public S resolve(TypeRef<?> type, ResolveContext context, boolean allowFallback, boolean lenient) {
        // Input that is already of the delegate's type is cast directly instead of being resolved
        // again. Other input is resolved by the delegate with the same flags.
        T other_type = delegate.getTypeClass().isInstance(type) ?
            delegate.getTypeClass().cast(type) :
            delegate.resolve(type, context, allowFallback, lenient);
        // When the delegate yields null, the result stays null and the converter is not called.
        return other_type == null ? null : converter.fromTarget(other_type);
    }

    @Override
    public ResolvedValue toValue(S object, ResolveContext context) {
        T other = converter.toTarget(object);
        return delegate.toValue(other, context);
    }

    @Override
    public TypeHandler<?> getBaseHandler() {
        return delegate;
    }

    @Override
    public String getFormatPattern(FormatSource formatPattern, Locale locale) {
        throw new UnsupportedOperationException("Localized format patterns are not available for foreign types.");
    }

    @Override
    public TypeInfo getTypeInfo() {
        return delegate.getTypeInfo();
    }

    @Override
    public int getIntProperty() {
        return delegate.getIntProperty();
    }

    @Override
    public ValueAccessor<S> getDefaultAccessor() {
        ValueAccessor<T> accessor = delegate.getDefaultAccessor();
        return new ConvertingAccessor<>(converter, accessor);
    }

    @Override
    public ValueAccessor<S> getAccessor(String id) {
        ValueAccessor<T> accessor = delegate.getAccessor(id);
        return new ConvertingAccessor<>(converter, accessor);
    }

    @Override
    public Set<TypeMarker<?>> getRegisteredMarkers() {
        return Collections.emptySet();
    }

    @Override
    public List<TypeRewriter> getRewriters() {
        return Collections.emptyList();
    }

    @Override
    public boolean supports(TypeMarker<?> marker) {
        return false;
    }

    /**
     * Wraps a T accessor so it reads and writes S. fromLong reads through the base accessor and
     * then converts. toLong converts first and then writes through the base accessor. The bounds
     * stay on the T side unchanged.
     */
    static class ConvertingAccessor<S, T> implements ValueAccessor<S> {
        private final TypeConverter<S, T> converter;
        private final ValueAccessor<T> baseAccessor;

        ConvertingAccessor(TypeConverter<S, T> toOther, ValueAccessor<T> accessor) {
            super();
            converter = toOther;
            baseAccessor = accessor;
        }

        @Override
        public S fromLong(long date) {
            return converter.fromTarget(baseAccessor.fromLong(date));
        }

        @Override
        public long toLong(S value) {
            return baseAccessor.toLong(converter.toTarget(value));
        }

        @Override
        public long getLowerBound() {
            return baseAccessor.getLowerBound();
        }

        @Override
        public long getUpperBound() {
            return baseAccessor.getUpperBound();
        }

    }

    public ConvertingTypeHandler(TypeConverter<S, T> converter, TypeHandler<T> delegate) {
        // The superclass receives the converter's source type, that is the S side, not the
        // delegate's T.
        super(converter.getSourceType());
        this.converter = converter;
        this.delegate = delegate;
    }

}
