package o;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
public final class LongRangeIterator extends LongValueIterator
{
    private final long step;
    private final long last;
    private boolean hasNext;
    private long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean z;
        // An empty progression starts exhausted. next is set to last, so the first nextLong throws
        // NoSuchElementException.
        if (step > 0L ? first <= last : first >= last) {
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
    public long nextLong() {
        final long value = this.next;
        // Hitting last exactly clears hasNext instead of adding step. Example: first 10, last 0,
        // step -5 yields 10, 5, 0.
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
