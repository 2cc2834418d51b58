/*
 * Holds a select's state markers and two helpers. access000 maps a resolve outcome to an enum
 * constant by position, so 0 gives SUCCESSFUL and 3 gives ALREADY_SELECTED; any other number
 * throws an index exception. asInterface resumes a waiting continuation through the tryResume and
 * completeResume token pair.
 */
package o

import kotlinx.coroutines.InternalCoroutinesApi

/** The states of a select and the helpers its state machine shares. */
object getDefaultNotificationAccentColorandroid_sdk_base_release {
  /**
   * Each marker is a distinct object with no equals override, so a state matches only by identity.
   */
  private val STATE_REG = Marker("STATE_REG")
  private val STATE_COMPLETED = Marker("STATE_COMPLETED")
  private val STATE_CANCELLED = Marker("STATE_CANCELLED")
  private val NO_RESULT = Marker("NO_RESULT")

  /** Registering clauses, none selected yet. */
  fun createBrazeUserChangeEventSubscriber(): Any = STATE_REG

  fun r8lambdavlY6OA5sMGcti4OwHjZYIYJ_LL0(): Any = STATE_COMPLETED

  fun r8lambdas8oz66mQql_mV3kS36XXUBJVkb8(): Any = STATE_CANCELLED

  /** The result held when no clause gave one. */
  fun r8lambdaq3zflSt42KRSPhQhuL_JaB8bI58(): Any = NO_RESULT

  /** Turns a resolve outcome (0 to 3) into its detailed result. */
  fun access000(outcome: Int): getDefaultNotificationChannelDescriptionandroid_sdk_base_release =
    getDefaultNotificationChannelDescriptionandroid_sdk_base_release.values()[outcome]

  /**
   * Resumes the waiting select; false if it can no longer be resumed (it was cancelled).
   * onCancellation runs if it is cancelled after all, before it runs again.
   */
  @OptIn(InternalCoroutinesApi::class)
  fun asInterface(
    waiter: r8lambdavZKiQl5DaqIZW4HtKwsN8ee8E4<*>,
    onCancellation: ((Throwable, Any?, hasResponseBody) -> Unit)?
  ): Boolean {
    @Suppress("UNCHECKED_CAST")
    val cont = waiter as r8lambdavZKiQl5DaqIZW4HtKwsN8ee8E4<kotlin.Unit>
    // The three-argument cancellation handler is adapted to a one-argument one that passes Unit
    // and the continuation's context. A null token means the resume was refused, so false is
    // returned.
    val token = cont.tryResume(kotlin.Unit, null, onCancellation?.let { f -> { cause: Throwable -> f(cause, kotlin.Unit, cont.context) } })
      ?: return false
    // The token returned by tryResume must be handed back here to complete the resume.
    cont.completeResume(token)
    return true
  }

  private class Marker(private val name: String) {
    /**
     * Printing a marker shows its name, which is the only way to tell the states apart in logs.
     */
    override fun toString() = name
  }
}
