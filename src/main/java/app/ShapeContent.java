package app;

/** Content of an animation's layer, made from a shape model. */
public interface ShapeContent extends o.onCreateInputConnection {
}
