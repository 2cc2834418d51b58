/*
 * An immutable pairing of a registry key source with the int id it was given; the V and T
 * parameters only constrain types, and no field uses them.
 */
package o;

/** A key of a type registry with the id that the registry gave it. */
public final class BrazeFlushPushDeliveryReceiver<K, V, T extends V> {
    private final KeySource<? extends K> key;
    private final int id;

    public BrazeFlushPushDeliveryReceiver(KeySource<? extends K> key, int id) {
        this.key = key;
        this.id = id;
    }

    public KeySource<? extends K> getKey() {
        return key;
    }

    public int getId() {
        return id;
    }
}
