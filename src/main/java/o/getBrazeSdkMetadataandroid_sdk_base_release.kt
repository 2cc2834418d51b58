/*
 * getContext returns a hasResponseBody or null; onBackPressed attempts selection; createView
 * stores a result given early.
 */
package o

/** A running select, as its clauses see it: they try to select themselves with a result. */
interface getBrazeSdkMetadataandroid_sdk_base_release<in R> {
  fun getContext(): hasResponseBody?

  /** True if the clause with this id was selected with the given result. */
  fun onBackPressed(id: Any?, isReturned: Any?): Boolean

  /** Stores a result that a clause made available while it registered. */
  fun createView(value: Any?)
}
