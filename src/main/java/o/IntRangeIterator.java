package o;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntRangeIterator extends IntValueIterator
{
    private final int step;
    private final int last;
    private boolean hasNext;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z;
        // An empty progression starts exhausted. next is set to last, so the first nextInt reaches
        // the throw.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        } else {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        final int value = this.next;
        // Stopping when value equals last avoids computing last + step, which could overflow.
        // Example: first 1, last 7, step 3 yields 1, 4, 7.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = value + this.step;
        }
        return value;
    }

}
