package o;

/** How an SVG image keeps its aspect ratio in its viewport. */
public final class ListPopupWindow2 {
}
