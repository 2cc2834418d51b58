/*
 * Supplies a default creation-extras value that implementers may override.
 */
package o;

public interface CreationExtrasProvider {
    default WindowDecorActionBar3 getDefaultViewModelCreationExtras() {
        return (WindowDecorActionBar3) WindowDecorActionBar3.read.INSTANCE;
    }
}
