/*
 * Three levels: STABLE, then two unstable ones, with ordinals in declaration order.
 */
package o;

public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
