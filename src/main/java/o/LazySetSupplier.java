/*
 * Wraps a producer of provider collections. Each invoke call asks the source again and turns the
 * result into a set through CollectionUtils.toSet, so nothing is cached between calls.
 */
package o;

import java.util.Collection;
import java.util.Set;

final class LazySetSupplier extends FunctionBase implements Producer
{
    final Producer<Collection<ConfigurationProvider>> source;

    public final Set<ConfigurationProvider> collectSet() {
        return CollectionUtils.toSet(source.invoke());
    }

    @Override
    public Object invoke() {
        return this.collectSet();
    }

    /**
     * The wildcard producer is cast and then stored, so the field can be read with a plain
     * Collection type.
     */
    LazySetSupplier(final Producer<? extends Collection<ConfigurationProvider>> source) {
        super(0);
        this.source = (Producer<Collection<ConfigurationProvider>>)source;
    }
}
