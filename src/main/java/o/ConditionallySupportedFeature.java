/*
 * Pairs a support check with a text label for each feature that implements it.
 */
package o;

/**
 * Implementations say whether they are supported and give a label.
 */
public interface ConditionallySupportedFeature {
    boolean isSupported();

    String getLabel();
}
