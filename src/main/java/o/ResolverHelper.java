/*
 * Turns an ActivityRef into a value of type T by looking up its token in a Container and trying
 * three sources in order: a direct key, an alternate key, then a registered entry. Each source
 * produces the result through a different Resolver method, and a failed lookup at any stage ends
 * in null.
 */
package o;

import java.util.Collection;

public final class ResolverHelper {
    /**
     * Applies resolver.orElse to the value only when shouldResolve is true; otherwise the value is
     * returned unchanged.
     */
    public static final <T> T resolve(final Resolver<T> resolver, final T value, final boolean shouldResolve) {
        Checks.checkParameter(resolver, "");
        Checks.checkParameter(value, "");
        T orElse = value;
        if (shouldResolve) {
            orElse = resolver.orElse(value);
        }
        return orElse;
    }
    
    public static final <T> T resolve(final Container container, final ActivityRef activityRef, final Resolver<T> resolver, final FlushState flushState) {
        Checks.checkParameter(container, "");
        Checks.checkParameter(activityRef, "");
        Checks.checkParameter(resolver, "");
        Checks.checkParameter(flushState, "");
        final Token token = container.findToken(activityRef);
        if (!container.isValid(token)) {
            return null;
        }
        final Key directKey = container.getDirectKey(token);
        if (directKey != null) {
            final Object fromToken = resolver.fromToken(directKey);
            boolean shouldResolve;
            // The key's value is resolved further only when the ref is active or
            // ContainerChecks.matches accepts it; otherwise fromToken's result is returned as is.
            if (!container.isActive(activityRef) && !ContainerChecks.matches(container, activityRef)) {
                shouldResolve = false;
            }
            else {
                shouldResolve = true;
            }
            return resolve(resolver, (T)fromToken, shouldResolve);
        }
        final Key alternateKey = container.getAlternateKey(token);
        if (alternateKey != null) {
            // The label is prefixed with '[' before it is wrapped; no closing bracket is added.
            final StringBuilder sb = new StringBuilder();
            sb.append('[');
            sb.append(DisplayFactory.describe(alternateKey).getLabel());
            return (T)resolver.wrap(sb.toString());
        }
        if (container.hasEntry(token)) {
            final QualifiedName entry = container.getEntry(token);
            RecordHandle toRecord;
            if (entry != null) {
                toRecord = Registry.INSTANCE.toRecord(entry);
            }
            else {
                toRecord = null;
            }
            if (toRecord != null) {
                // Until the flush state reports flushed, a record already present among the
                // registry items yields null instead of a resolved key.
                if (!flushState.isFlushed()) {
                    final Iterable<Registry.Item> items = Registry.INSTANCE.getItems();
                    // An empty Collection skips the loop; any other Iterable is always walked.
                    if (!(items instanceof Collection) || !((Collection<?>)items).isEmpty()) {
                        for (final Registry.Item item : items) {
                            if (Checks.areEqual(item.getHandle(), toRecord)) {
                                return null;
                            }
                        }
                    }
                }
                final String asString = KeyFactory.keyFor(toRecord).asString();
                Checks.checkExpression(asString, "");
                return (T)resolver.resolve(asString);
            }
        }
        return null;
    }
}
