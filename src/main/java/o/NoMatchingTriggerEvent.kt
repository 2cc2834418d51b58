/*
 * Declares a single stateless object with no members.
 */
package o

object NoMatchingTriggerEvent
