/*
 * Callback receiving new selection start and end positions when a selection changes.
 */
package app

interface SelectionChangeListener {
  fun onSelectionChanged(selStart: Int, selEnd: Int)
}
