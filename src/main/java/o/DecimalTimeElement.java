/*
 * An element of BigDecimal type whose value is fixed at construction and whose zero is
 * BigDecimal.ZERO. The name goes to the superclass, which supplies the name() that readResolve
 * looks up. isFixed, isVariable and isStable describe a fixed, non-variable, stable element, which
 * matches the final value field.
 */
package o;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

final class DecimalTimeElement extends getRuntimeAppConfigurationProvider implements isInAppMessageTestPushEagerDisplayEnabled {
    private static final long serialVersionUID = -4837430960549551204L;
    /**
     * Transient, so it is not serialized. Deserialization goes through readResolve.
     */
    private final transient BigDecimal value;

    /**
     * These untyped accessors serve callers of the base type. This one returns the same BigDecimal
     * as getValue, and getZeroObject returns getZero.
     */
    @Override
    public Object DefaultInAppMessageViewWrapper() {
        return getValue();
    }

    @Override
    public Object getZeroObject() {
        return getZero();
    }

    DecimalTimeElement(String name, BigDecimal value) {
        super(name);
        this.value = value;
    }

    @Override
    public Class<BigDecimal> getType() {
        return BigDecimal.class;
    }

    public BigDecimal getZero() {
        return BigDecimal.ZERO;
    }

    public BigDecimal getValue() {
        return this.value;
    }

    /**
     * Returns the instance registered under the same name, so deserialized copies resolve to it.
     * An unregistered name fails with InvalidObjectException.
     */
    private Object readResolve() throws InvalidObjectException {
        Object registered = getPushDeepLinkBackStackActivityClassName.getConstantState(name());
        if (registered != null) {
            return registered;
        }
        throw new InvalidObjectException(name());
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public boolean isVariable() {
        return false;
    }

    @Override
    protected boolean isStable() {
        return true;
    }
}
