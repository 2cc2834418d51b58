package o;

/** The root constraint widget that its children's anchors connect to. */
public class getSubtitle extends getHideOffset {
}
