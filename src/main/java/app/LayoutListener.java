/*
 * Receives a LayoutItem when attached and when detached.
 */
package app;

public interface LayoutListener {
  void onAttached(LayoutItem item);

  void onDetached(LayoutItem item);
}
