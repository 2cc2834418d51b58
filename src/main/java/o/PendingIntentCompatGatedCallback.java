/*
 * Kinds of token a JSON stream presents, from brackets to document end.
 */
package o;

public enum PendingIntentCompatGatedCallback {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
