package o;

/**
 * The first value that applyButtonTint pairs; it declares no members.
 */
public interface onSetCheckMarkDrawable {
}
