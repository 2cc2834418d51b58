/*
 * Both calls build or return plain references; nothing is looked up by reflection here.
 */
package o;

/** What compiled code calls to reach reflection: class references and property references. */
public final class r8lambda3lvDutoe3ZWE5B_1xvzZq48WHuA {
    private r8lambda3lvDutoe3ZWE5B_1xvzZq48WHuA() {
    }

    /** The class as a declaration container. */
    public static ClassOwner getOnBackPressedDispatcherannotations(Class<?> javaClass) {
        // The name comes from Class.getName(), the binary form that uses $ for nested classes.
        return new ClassReference<>(javaClass, javaClass.getName());
    }

    /** The property; without full reflection the reference stands for it. */
    public static r8lambdaKXUE378TrEOPvRkq_yAoOw4otDA<Object> onTransact(r8lambda32hCAkkrblurrekZuIt5MZs9uVE reference) {
        return reference;
    }
}
