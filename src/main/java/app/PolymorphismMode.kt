/*
 * Lists three polymorphism modes; no behavior is attached here.
 */
package app

public enum class PolymorphismMode {
    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC,
}
