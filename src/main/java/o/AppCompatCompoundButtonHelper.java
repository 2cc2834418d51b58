package o;

/**
 * The second value that applyButtonTint pairs; it declares no members.
 */
public interface AppCompatCompoundButtonHelper {
}
