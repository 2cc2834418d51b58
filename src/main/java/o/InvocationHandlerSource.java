package o;

import java.lang.reflect.InvocationHandler;

/**
 * Supplies an InvocationHandler; subclasses decide how it is created.
 */
public abstract class InvocationHandlerSource {
    public abstract InvocationHandler getHandler();
}
