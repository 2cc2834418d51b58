package o;

/**
 * Implementations say whether they are supported and give a label.
 */
public interface ViewPropertyAnimatorCompatSet1 {
    boolean isSupported();

    String getLabel();
}
