package o;

/** An image load request, as targets hold it: the request contract of {@link ListPopupWindow}. */
public interface LoadRequest extends ListPopupWindow {
}
