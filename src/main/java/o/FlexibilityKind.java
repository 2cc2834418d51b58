/*
 * Has no fields or methods, so callers compare the two constants directly or switch on them.
 */
package o;

/** Whether a type may be used as nullable and as not-null (a Java platform type). */
public enum FlexibilityKind {
    INFLEXIBLE,
    FLEXIBLE
}
