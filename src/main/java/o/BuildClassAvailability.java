/*
 * Checks once, at class load, whether android.os.Build can be loaded, so later calls just read a
 * cached flag.
 */
package o;

public final class BuildClassAvailability {
    private static final boolean buildAvailable;

    static {
        Object result;
        try {
            result = ResultValue.wrap(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            result = ResultValue.wrap(ResultFailures.createFailure(e));
        }
        buildAvailable = ResultValue.isSuccess(result);
    }

    public static final boolean isBuildAvailable() {
        return buildAvailable;
    }
}
