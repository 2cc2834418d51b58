package o;

/** The style applied to a view. */
public interface ViewStyle {
}
