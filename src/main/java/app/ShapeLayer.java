package app;

/** A shape layer of an animation, as the app's shape models name it. */
public class ShapeLayer extends o.onTextContextMenuItem {
}
