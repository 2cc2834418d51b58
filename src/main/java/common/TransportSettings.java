/*
 * Exposes the DSN, the one value these settings declare.
 */
package common;

/** The reporting settings that a transport is made for. */
public interface TransportSettings {
    String getDsn();
}
