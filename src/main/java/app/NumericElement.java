/*
 * A single method that builds an ElementOperator from any Number, so primitive arguments are
 * boxed.
 */
package app;

/** An element whose values are numbers; its operator takes any number. */
public interface NumericElement {
    ElementOperator numberOperator(Number number);
}
