/*
 * Abstract Runnable base whose subclasses supply run(), carrying a public time value and flag,
 * defaulting to zero and false.
 */
package o;

public abstract class BaseTimedRunnable implements Runnable {
    public long time = 0;
    public boolean flag = false;

    public BaseTimedRunnable(long time, boolean flag) {
        this.time = time;
        this.flag = flag;
    }

    public BaseTimedRunnable() {
        this(0, false);
    }
}
