/*
 * Holds one boolean in an AtomicBoolean so threads see each other's writes; only plain get and set
 * are offered.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {

    private final AtomicBoolean flag;

    public AtomicFlag(boolean initialValue) {
        this.flag = new AtomicBoolean(initialValue);
    }

    public final boolean get() {
        return this.flag.get();
    }

    public final void set(boolean value) {
        this.flag.set(value);
    }
}
