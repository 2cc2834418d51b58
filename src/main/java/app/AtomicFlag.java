/*
 * Wraps a boolean in an AtomicBoolean so reads and writes from different threads see each other's
 * latest value.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    private final AtomicBoolean value;

    public AtomicFlag(boolean initialValue) {
        this.value = new AtomicBoolean(initialValue);
    }

    public final boolean get() {
        return this.value.get();
    }

    public final void set(boolean newValue) {
        this.value.set(newValue);
    }
}
