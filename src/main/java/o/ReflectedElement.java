package o;

/** An element that can carry annotations. */
public interface ReflectedElement {
}
