/*
 * Point subclass, marked deprecated, that passes longitude and latitude to Point.
 */
package app;

@Deprecated
public class LegacyPoint extends Point {

    public LegacyPoint(double lon, double lat) {
        super(lon, lat);
    }
}
