/*
 * Silent logger: asBinder(setSpeed) returns false for any argument, and the three other methods
 * ignore their arguments and do nothing.
 */
package o;

public final class NoOpLogger implements getMessage {
    private static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public boolean asBinder(setSpeed speed) {
        return false;
    }

    @Override
    public void RemoteActionCompatParcelizer(setSpeed speed, String str, Object... objArr) {
    }

    @Override
    public void RemoteActionCompatParcelizer(setSpeed speed, String str, Throwable th) {
    }

    @Override
    public void asBinder(setSpeed speed, Throwable th, String str, Object... objArr) {
    }

    public static NoOpLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so getInstance and its single shared object are the only way to obtain one.
     */
    private NoOpLogger() {
    }
}
