/*
 * Implementers return themselves to their key pool when offer is called.
 */
package o;

/** A pool key that can be handed back to its key pool for reuse once a map no longer needs it. */
interface PoolableKey {
    void offer();
}
