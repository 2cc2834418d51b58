/*
 * Its constructor is package-private, so only classes in this package can extend it. read is the
 * empty singleton.
 */
package o;

/** Extra values handed to a ViewModel factory when it creates a ViewModel. */
public abstract class WindowDecorActionBar3 {
    WindowDecorActionBar3() {
    }

    /** The shared instance that holds no extras. */
    public static final class read extends WindowDecorActionBar3 {
        public static final read INSTANCE = new read();

        private read() {
        }
    }
}
