package o;

/** What a {@link ListMenuItemView} accepts. */
public interface invokeItem {
}
