/*
 * asInterface receives the segment and the index of the cell where the select waits.
 */
package o

/** A running select that can also wait in a segment of a waiters' queue. */
interface getAutomaticGeofenceRequestsEnabledandroid_sdk_base_release<in R> :
  getBrazeSdkMetadataandroid_sdk_base_release<R> {
  fun asInterface(segment: hExternalSyntheticLambda14<*>, index: Int)
}
