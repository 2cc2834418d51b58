/*
 * Marker interface adding no members beyond those of SdkBaseInterface.
 */
package o;

public interface ViewManagerProvider extends SdkBaseInterface {}
