package o;

/** A path of names to content in an animation (layer, group, shape), for finding it by name. */
public final class Item {
}
