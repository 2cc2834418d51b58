package o

/**
 * A marker that `unsetCustomUserAttribute` implements; it declares no members.
 */
interface setCustomUserAttributeToNowlambda56
