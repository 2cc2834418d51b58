/*
 * Interface adding no members to ListMarkerBase.
 */
package o;

public interface ListMarker extends ListMarkerBase {
}
