/*
 * Defines CUSTOM as the only source a transaction's name can have.
 */
package io.sentry.protocol;

/** Where a transaction's name comes from. */
public enum addOnContextAvailableListener {
    CUSTOM
}
