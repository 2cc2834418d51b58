/*
 * Adapts any LifecycleOwner to this package's host type, leaving existing hosts as they are.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner as this package's observers receive it. */
public interface LifecycleHost extends LifecycleOwner {
    /** The owner itself when it is a host already, else a host that hands out its lifecycle. */
    static LifecycleHost of(LifecycleOwner owner) {
        // The method reference forms a new host whose getLifecycle forwards to the owner.
        return owner instanceof LifecycleHost ? (LifecycleHost) owner : owner::getLifecycle;
    }
}
