/*
 * Implementers report one Session constant, and the nested enum's four constants are the only
 * values it can take.
 */
package o

/** A member declaration made in a session of the given kind. */
interface Transactor {
    val session: Session

    /** How a declaration came to be: declared, inherited unchanged, delegated or made up. */
    enum class Session { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
}
