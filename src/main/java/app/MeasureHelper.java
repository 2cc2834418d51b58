/*
 * Holds two nested types, Params and Callback, neither of which declares any members.
 */
package app;

/**
 * Measuring a widget through its view: what is asked and what comes back, and who measures.
 */
public class MeasureHelper {
    public static class Params {
    }

    public interface Callback {
    }
}
