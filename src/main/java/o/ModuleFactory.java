/*
 * Keeps a single shared empty instance. The constructor is private, so
 * getRemoteCreatorInstance.getDefault() returns the same EMPTY object on every call, and this
 * class makes no other instance.
 */
package o;

/** The annotations of a declaration; {@code getRemoteCreatorInstance.getDefault()} is the empty set. */
public final class ModuleFactory {
    public static final Companion getRemoteCreatorInstance = new Companion();
    private static final ModuleFactory EMPTY = new ModuleFactory();

    private ModuleFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public ModuleFactory getDefault() {
            return EMPTY;
        }
    }
}
