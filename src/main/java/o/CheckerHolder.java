/*
 * Only INSTANCE exists: both constructors are private, and the static getDefaultBindFlags
 * companion returns that same object from every getInstance call.
 */
package o;

/** The default built-ins, those every module sees; one instance, {@code getDefaultBindFlags.getInstance()}. */
public final class CheckerHolder {
    public static final Companion getDefaultBindFlags = new Companion();
    private static final CheckerHolder INSTANCE = new CheckerHolder();

    private CheckerHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        public CheckerHolder getInstance() {
            return INSTANCE;
        }
    }
}
