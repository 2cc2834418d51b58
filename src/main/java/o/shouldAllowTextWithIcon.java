package o;

/** An element of the list that {@link ListMenuPresenterMenuAdapter} checks. */
public interface shouldAllowTextWithIcon {
}
