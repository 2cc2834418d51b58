/*
 * Base of a function reference. It keeps the arity, owning class, name and signature for getArity
 * and toString; the flags argument is accepted but not stored.
 */
package o;

/**
 * Base of a reference to a named function of a class, such as System::currentTimeMillis; the
 * subclass supplies the function type and its invoke.
 */
public abstract class Braze {
    private final int arity;
    private final Class<?> owner;
    private final String name;
    private final String signature;

    protected Braze(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // For owner java.lang.System, name currentTimeMillis and signature currentTimeMillis()J,
        // this gives "function currentTimeMillis (java.lang.System.currentTimeMillis()J)".
        return "function " + this.name + " (" + this.owner.getName() + "." + this.signature + ")";
    }
}
