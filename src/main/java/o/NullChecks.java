/*
 * Static null and equality checks that return their argument on success, so they can be used
 * inline. Each family funnels into one worker: the parameter aliases into checkParameter, the
 * value aliases into checkValue, and the equality aliases into areEqual. A change to a message in
 * parameterIsNull or valueIsNull therefore reaches every alias at once. The protected constructor
 * lets ParameterChecks extend the class and allows no public instances.
 */
package o;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

/**
 * Kotlin-style runtime checks that compiled code calls: null checks of parameters and of values
 * from platform calls, equality and unsigned-compare helpers, and the lateinit failure. The other
 * check classes (Checks, RuntimeChecks, Intrinsics...) are this one under other names.
 */
public class NullChecks {
    protected NullChecks() {
    }

    /**
     * Only builds the exception; the caller throws it, which keeps the message text in one place.
     */
    private static NullPointerException parameterIsNull(String name) {
        return new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    private static NullPointerException valueIsNull(String expression) {
        return new NullPointerException(expression + " must not be null");
    }

    // Parameter checks: a null argument fails with the parameter's name.
    public static <T> T checkParameter(T value, String name) {
        // Example: checkParameter(null, "view") throws with a message ending in "parameter view".
        // A non-null value comes back unchanged, with its static type kept through T.
        if (value == null) throw parameterIsNull(name);
        return value;
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T requireNonNullParam(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T write(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T checkArg(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T verify(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T requireNonNull(T value, String name) {
        return checkParameter(value, name);
    }

    public static <T> T notNull(T value, String name) {
        return checkParameter(value, name);
    }

    // Value checks: a null from a platform call fails with the expression's text.
    public static <T> T checkValue(T value, String expression) {
        // Example: checkValue(null, "getIntent()") throws "getIntent() must not be null", since
        // the expression text is used verbatim.
        if (value == null) throw valueIsNull(expression);
        return value;
    }

    public static <T> T checkExpression(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T checkExpressionNotNull(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T checkValueNotNull(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T checkResult(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T requireNonNullValue(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T requireNotNull(T value, String expression) {
        return checkValue(value, expression);
    }

    public static <T> T MediaBrowserCompatMediaItem(T value, String expression) {
        return checkValue(value, expression);
    }

    // Plain checks: `!!` and explicit messages.
    public static <T> T checkNotNull(T value) {
        // Throws with no message, unlike the overloads that name a parameter or an expression.
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** A value handed out by a provider method may not be null. */
    public static <T> T checkNotNullFromProvides(T value) {
        // The fixed message states the @Provides contract, since there is no parameter to name.
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        // Throws IllegalArgumentException rather than NullPointerException. It returns nothing, so
        // it cannot be chained like the null checks.
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null. Otherwise first's own equals decides, even where second's equals
        // would answer differently.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean getFullyDrawnReporter(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isClassNamed(String name, String expected) {
        return areEqual(name, expected);
    }

    public static boolean equalsArray(byte[] first, byte[] second) {
        // Compares contents element by element. Two null arrays are equal, but a null and a
        // non-null array are not.
        return Arrays.equals(first, second);
    }

    public static int compare(int first, int second) {
        // Integer.compare returns negative, zero or positive without the overflow that first -
        // second would hit, for example with Integer.MIN_VALUE and 1.
        return Integer.compare(first, second);
    }

    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean booleanValueOrDefault(Boolean value, boolean fallback) {
        // A null Boolean yields the fallback; otherwise the wrapped value is unboxed.
        return value != null ? value : fallback;
    }

    /** Reading a lateinit property before it is set. */
    public static void notInitialized(String propertyName) {
        // Always throws, so a call never returns normally despite the void return type.
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        notInitialized(propertyName);
    }
}
