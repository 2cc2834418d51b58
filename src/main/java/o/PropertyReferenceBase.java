/*
 * Stores a property reference's owner, name, getter signature and bound receiver, and reaches the
 * property by reflection. getterMethod and setterMethod turn the signature or name into an
 * accessor name, findMethod looks that name up by argument count along the owner's class chain,
 * and invoke calls the result. call goes through getReflected, which caches what a subclass's
 * computeReflected returns.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A property reference (`Owner::name`): the owner class, the property's name and its getter's JVM
 * signature, and the receiver it is bound to, if any. The property is reached through the owner's
 * accessor methods.
 */
public abstract class PropertyReferenceBase implements ReflectedCallable {
    /** Stands for "bound to no receiver". */
    public static final Object NO_RECEIVER = new Object();

    protected final Object receiver;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int flags;
    private ReflectedCallable reflected;

    protected PropertyReferenceBase() {
        this(NO_RECEIVER, null, null, null, 0);
    }

    protected PropertyReferenceBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    protected abstract ReflectedCallable computeReflected();

    /** The reflected property, worked out once. */
    public ReflectedCallable getReflected() {
        // A null field means not yet computed; the first call stores computeReflected's result and
        // later calls reuse it.
        ReflectedCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    @Override
    public Object call(Object... args) {
        return getReflected().call(args);
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Class<?> getOwner() {
        return owner;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    /**
     * The owner's accessor with the given name that takes the given number of values: an instance
     * method takes the first on its instance, a static one (an extension's) takes them all.
     */
    protected final Method findMethod(String methodName, int valueCount) {
        // Searches the owner, then each superclass, among declared methods so private ones count,
        // and the first match wins; e.g. 1 value matches an instance getSize() or a static
        // getSize(x).
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                boolean isStatic = java.lang.reflect.Modifier.isStatic(method.getModifiers());
                int takes = isStatic ? method.getParameterCount() : method.getParameterCount() + 1;
                if (method.getName().equals(methodName) && takes == valueCount) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        // Also reached when owner is null, since the loop then never runs.
        throw new IllegalStateException("No accessor " + methodName + " in " + owner + " for property " + name);
    }

    /** The getter named by the signature, e.g. "getSize()I". */
    protected final Method getterMethod(int receiverCount) {
        // Takes the name before '(' in the signature, e.g. "getSize" from "getSize()I", and looks
        // it up with receiverCount values.
        return findMethod(signature.substring(0, signature.indexOf('(')), receiverCount);
    }

    /** The setter: setX for x, setX for isX. */
    protected final Method setterMethod(int receiverCount) {
        // isOpen gives setOpen; any other name is capitalized: size gives setSize, and island
        // gives setIsland because its third letter is lowercase.
        String base = name.startsWith("is") && name.length() > 2 && Character.isUpperCase(name.charAt(2))
            ? name.substring(2) : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        // Takes one more value than the getter, for the new value being set.
        return findMethod("set" + base, receiverCount + 1);
    }

    /** Calls a static method with the arguments, or an instance method on the first one. */
    protected static Object invoke(Method method, Object... args) {
        try {
            if (java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                return method.invoke(null, args);
            }
            // A static accessor gets all arguments; an instance accessor is called on args[0] with
            // the rest.
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            return method.invoke(args[0], rest);
        } catch (InvocationTargetException e) {
            // Unwraps the accessor's own exception: unchecked exceptions and errors are rethrown
            // unchanged, and checked ones are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
