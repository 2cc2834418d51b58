/*
 * thisRef and property are ignored; the lazy's invoke does the work, computing the value on the
 * first read.
 */
package o;

/** Reads a property delegated to a lazy value. */
public final class r8lambdah0pvGrah_X1IxEBafYqOhk9kAT4 {
    private r8lambdah0pvGrah_X1IxEBafYqOhk9kAT4() {
    }

    public static Object asInterface(r8lambdakTkrzm73btAKwcve4HbRZGEpKIg value, Object thisRef, r8lambdaKXUE378TrEOPvRkq_yAoOw4otDA<?> property) {
        return value.invoke();
    }
}
