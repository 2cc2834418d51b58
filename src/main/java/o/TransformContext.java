package o;

/** The context of a transformation. */
public interface TransformContext {
}
