package o;

/** Content of an animation's layer, made from a shape model. */
public interface onCreateInputConnection {
}
