/*
 * Counts attempts up to a cap set by init; increment does not check the cap, so callers test
 * canIncrement first.
 */
package shared;

public class AttemptCounter {
    private boolean enabled;
    private int count;
    private int maxCount;

    public AttemptCounter() {
        init();
    }

    public void init() {
        enabled = false;
        maxCount = 4;
        reset();
    }

    public void reset() {
        count = 0;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean canIncrement() {
        // With the cap of 4, this is true only while enabled and count is 0 to 3.
        return enabled && count < maxCount;
    }

    public void increment() {
        count++;
    }
}
