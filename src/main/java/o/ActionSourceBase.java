/*
 * Source element exposing primary and secondary parts and a withLabel variant.
 */
package o;

public interface ActionSourceBase extends SourceElement {

    PrimaryPart getPrimary();
    SecondaryPart getSecondary();
    ActionSourceBase withLabel();
}
