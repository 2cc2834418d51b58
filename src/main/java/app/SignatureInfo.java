/*
 * The constants follow the order of the answers listed above, so INDEX is the -1 case.
 */
package app;

/**
 * What a built-in member with an erased generic parameter answers when called with an argument of
 * the wrong type: null, -1, false, or the default value passed to getOrDefault.
 */
public enum SignatureInfo {
    NULL,
    INDEX,
    FALSE,
    MAP_GET_OR_DEFAULT
}
