package o

/**
 * Listener for the packager status.
 */
interface PackagerStatusListener {
  /**
   * Invoked when the packager status has been fetched.
   */
  fun onPackagerStatusFetched(status: Boolean)
}
