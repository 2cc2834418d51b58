/*
 * Callback given a source, a step and a target; it returns nothing.
 */
package lib;

public interface StepHandler {
    void handle(Source source, Step step, Target target);
}
