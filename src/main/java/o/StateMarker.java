/*
 * Marker subinterface with an empty body, adding nothing beyond what Marker declares.
 */
package o;

public interface StateMarker extends Marker {}
