package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.suspendCancellableCoroutine

open class SelectSlot<R> : r8lambdavf_srXSXBDHHgdHRfLvUHi_JR98, getAutomaticGeofenceRequestsEnabledandroid_sdk_base_release<R> {

  companion object {
    /**
     * The string must match the property's JVM field name exactly. Renaming either makes the
     * updater fail when the companion initializes.
     */
    private val updater =
      AtomicReferenceFieldUpdater.newUpdater(
        SelectSlot::class.java, Any::class.java, "state\$volatile"
      )

    // Outcomes of resolve()
    private const val RESOLVE_SUCCESSFUL = 0
    private const val RESOLVE_PENDING = 1
    private const val RESOLVE_CANCELLED = 2
    private const val RESOLVE_FAILED = 3
  }

  // Updated through the field updater, which looks this field up by name; a new slot is
  // registering clauses.
  @Volatile
  private var `state$volatile`: Any? = getDefaultNotificationAccentColorandroid_sdk_base_release.createBrazeUserChangeEventSubscriber()
  private var result: Any? = null

  private var clauses: List<Clause>? = null
  private var execContext: hasResponseBody? = null
  private var segment: Any? = null
  private var index: Int = 0

  override fun asInterface(segment: hExternalSyntheticLambda14<*>, index: Int) {
    this.segment = segment
    this.index = index
  }

  override fun getContext(): hasResponseBody?{
    return execContext
  }

  override fun createView(value: Any?) {
    result = value
  }

  override fun onBackPressed(id: Any?, isReturned: Any?): Boolean {
    return resolve(id, isReturned) == RESOLVE_SUCCESSFUL
  }

  /** Adds a clause that a later select or onBackPressed with the same key (by identity) can pick. */
  fun register(key: Any?, register: ((getBrazeSdkMetadataandroid_sdk_base_release<*>, Any?, Any?) -> ((Throwable, Any?, hasResponseBody) -> Unit))? = null) {
    clauses = clauses.orEmpty() + Clause().also { it.key = key; it.register = register; it.owner = this }
  }

  /**
   * Waits until one clause wins and gives the result it was selected with. Ids tried while the
   * clauses registered were told to try again; cancelling the wait cancels the select.
   */
  suspend fun await(): Any? {
    suspendCancellableCoroutine<kotlin.Unit> { cont ->
      cont.invokeOnCancellation { asBinder(it ?: java.util.concurrent.CancellationException()) }
      while (true) {
        val state = `state$volatile`
        if (state === getDefaultNotificationAccentColorandroid_sdk_base_release.createBrazeUserChangeEventSubscriber() || state is List<*>) {
          if (stateUpdater().compareAndSet(this, state, cont)) break
        } else {
          cont.resumeWith(kotlin.Result.success(kotlin.Unit))
          break
        }
      }
    }
    return result
  }

  fun select(id: Any?, isReturned: Any?): getDefaultNotificationChannelDescriptionandroid_sdk_base_release {
    return getDefaultNotificationAccentColorandroid_sdk_base_release.access000(resolve(id, isReturned))
  }

  private fun resolve(id: Any?, isReturned: Any?): Int {
    // Any lost compare-and-set rereads the state and tries again. The loop ends only on a return
    // or a throw.
    while (true) { // CAS loop
      val state = this.`state$volatile`
      when {
        state is r8lambdavZKiQl5DaqIZW4HtKwsN8ee8E4<*> -> {
          // get an appropriate clause if there is one
          val clause = findClause(id) ?: continue // continue CAS loop
          val ref = clause.invokeRegister(this, isReturned)
          // Once the state holds this clause, later calls fall into the Clause branch and fail, so
          // only one clause can win.
          if (stateUpdater().compareAndSet(this, state, clause)) {
            this.result = isReturned
            if (getDefaultNotificationAccentColorandroid_sdk_base_release.asInterface(state, ref)) {
              return RESOLVE_SUCCESSFUL
            }
            // The waiter could not be resumed, so the stored result is replaced and the call
            // reports cancelled.
            this.result = getDefaultNotificationAccentColorandroid_sdk_base_release.r8lambdaq3zflSt42KRSPhQhuL_JaB8bI58()
            return RESOLVE_CANCELLED
          }
        }
        // A completed slot, or one already holding a clause, refuses every further id.
        state === getDefaultNotificationAccentColorandroid_sdk_base_release.r8lambdavlY6OA5sMGcti4OwHjZYIYJ_LL0() || state is SelectSlot<*>.Clause -> return RESOLVE_FAILED // bail out
        state === getDefaultNotificationAccentColorandroid_sdk_base_release.r8lambdas8oz66mQql_mV3kS36XXUBJVkb8() ->
          return RESOLVE_CANCELLED
        // The first id while idle becomes the pending state. Later ids go through the list branch
        // below.
        state === getDefaultNotificationAccentColorandroid_sdk_base_release.createBrazeUserChangeEventSubscriber() -> if (stateUpdater().compareAndSet(
            this, state, BaseHttpStack.onKeyDown(id)
          )
        ) {
          return RESOLVE_PENDING
        }
        // Each further id extends the list, and the result stays pending.
        state is List<*> -> // state is list
          if (stateUpdater().compareAndSet(
                this, state, BaseHttpStack.asBinder(state as Collection<*>, id)
            )
          ) {
            return RESOLVE_PENDING
          }
        else -> throw IllegalStateException("Unexpected state: $state")
      }
    }
  }

  // Returns null when there are no clauses; throws if no clause has the given key
  private fun findClause(id: Any?): Clause? {
    val clauses = this.clauses ?: return null // cancelled
    // Keys are compared by identity, so an equal but distinct object is not found and throws.
    return clauses.firstOrNull { it.key === id } ?: error("Clause with object $id is not found")
  }

  override fun asBinder(e: Throwable) {
    val done = getDefaultNotificationAccentColorandroid_sdk_base_release.r8lambdavlY6OA5sMGcti4OwHjZYIYJ_LL0()
    // Mark as cancelled unless already completed
    getAndSet { state ->
      when {
        // This return leaves asBinder itself. A completed slot keeps its state and its clauses are
        // not disposed.
        state === done -> return
        else -> getDefaultNotificationAccentColorandroid_sdk_base_release.r8lambdas8oz66mQql_mV3kS36XXUBJVkb8()
      }
    }
    val clauses = this.clauses ?: return
    // Dispose all registered clauses
    clauses.forEach { it.dispose() }
    this.result = getDefaultNotificationAccentColorandroid_sdk_base_release.r8lambdaq3zflSt42KRSPhQhuL_JaB8bI58()
    // Clearing clauses makes later findClause calls return null.
    this.clauses = null
  }

  @Suppress("NOTHING_TO_INLINE")
  private inline fun getAndSet(block: (Any?) -> Any?): Any? {
    while (true) { // CAS loop
      val cur = `state$volatile`
      val upd = block(cur)
      if (stateUpdater().compareAndSet(this, cur, upd)) return cur
    }
  }

  private fun stateUpdater() = updater as AtomicReferenceFieldUpdater<SelectSlot<*>, Any?>

  /**
   * A registered clause of this [SelectSlot], identified by [key].
   */
  inner class Clause {
    // This is never assigned, so register always receives null as its second argument.
    private val param: Any? = null
    @JvmField
    var register: ((getBrazeSdkMetadataandroid_sdk_base_release<*>, Any?, Any?) -> ((Throwable, Any?, hasResponseBody) -> Unit))? = null
    @JvmField
    var key: Any? = null
    @JvmField
    var index = 0
    var owner: SelectSlot<R>? = null
    @JvmField
    var handle: Any? = null

    // Only the two handle types shown are disposed, and others are ignored. The first type needs
    // owner set, or !! throws.
    fun dispose() {
      when (val handle = this.handle) {
        is hExternalSyntheticLambda14<*> -> handle.asInterface(index, null, owner!!.getContext())
        is setLanguagelambda23 -> handle.dispose()
      }
    }

    // Returns null when no register function is set.
    fun invokeRegister(thisRef: getBrazeSdkMetadataandroid_sdk_base_release<*>, selectResult: Any?): ((Throwable, Any?, hasResponseBody) -> Unit)? =
      register?.invoke(thisRef, param, selectResult)
  }
}
