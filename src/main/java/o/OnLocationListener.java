/*
 * Single-method callback taking four values per update, so a lambda can implement it.
 */
package o;

public interface OnLocationListener {
    void onUpdate(WindowDecorActionBar windowDecorActionBar, calculateTwilight.RemoteActionCompatParcelizer remoteActionCompatParcelizer, boolean flag, setHasEmbeddedTabs embeddedTabs);
}
