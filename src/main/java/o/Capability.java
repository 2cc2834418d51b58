/*
 * Two getters only; nothing here changes the name or the support.
 */
package o;

/**
 * A named feature that is supported or not on this device (SdkPermission's contract).
 */
public interface Capability {
    String getName();

    boolean isSupported();
}
