/*
 * Narrows CategoryMarker, so every implementer is also a CategoryMarker and a Marker.
 */
package o;

public interface SubCategoryMarker extends CategoryMarker {}
