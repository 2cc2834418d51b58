package o;

import java.lang.reflect.Type;

public interface ObjectFactory<T> {
    /**
     * Builds a T from the node for the requested type, using the given context.
     */
    T create(InputNode node, Type type, CreationContext context);
}
