/*
 * Declares whether something is initialized and exposes its InstanceWrapper.
 */
package app;

public interface Initializable {
    boolean isInitialized();

    InstanceWrapper getWrapper();
}
