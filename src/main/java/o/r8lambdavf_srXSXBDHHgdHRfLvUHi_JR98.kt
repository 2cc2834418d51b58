/*
 * One method, asBinder, takes the cancellation's cause as a Throwable.
 */
package o

/** Told when the waiting it belongs to is cancelled, with the cause. */
interface r8lambdavf_srXSXBDHHgdHRfLvUHi_JR98 {
  fun asBinder(e: Throwable)
}
