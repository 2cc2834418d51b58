package o;

/** What {@link ActionBarHideOffsetBinding} is: a view bound to a swappable offset provider. */
public interface ActionBarAnimationController {
}
