package o;

/** A shape of map data: a point list, a polygon or a collection of shapes. */
public interface Geometry {
}
