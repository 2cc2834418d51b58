/*
 * Holds one Storage for its whole life, so every caller of getStorage gets the same instance. Each
 * PlaybackStateCompat call wraps the given computation in a new
 * r8lambdakTkrzm73btAKwcve4HbRZGEpKIg.
 */
package app;

import o.newFuture;
import o.r8lambdakTkrzm73btAKwcve4HbRZGEpKIg;

/** What resolving Java declarations shares: the storage that makes its lazy values. */
public final class DependencyProvider {
    private final Storage storage = new Storage();

    public Storage getStorage() {
        return storage;
    }

    /** Makes values that are worked out once, on first use. */
    public static final class Storage {
        public r8lambdakTkrzm73btAKwcve4HbRZGEpKIg PlaybackStateCompat(newFuture<?> computation) {
            return new r8lambdakTkrzm73btAKwcve4HbRZGEpKIg(computation);
        }
    }
}
