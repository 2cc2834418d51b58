/*
 * Declaration order fixes ordinals 0 to 3, which access000 uses as array indices.
 */
package o

/** The outcome of an attempt to select a clause. */
enum class getDefaultNotificationChannelDescriptionandroid_sdk_base_release {
  SUCCESSFUL,
  REREGISTER,
  CANCELLED,
  ALREADY_SELECTED
}
