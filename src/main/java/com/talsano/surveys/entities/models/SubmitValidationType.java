/*
 * Has only DISABLED, so no other validation mode can be named.
 */
package com.talsano.surveys.entities.models;

/** Whether a point's submit button waits for a valid answer. */
public enum SubmitValidationType {
    DISABLED
}
