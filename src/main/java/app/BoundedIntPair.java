/*
 * IntPair subclass that also implements Bounded, handing both ints straight to the IntPair
 * constructor.
 */
package app;

final class BoundedIntPair extends IntPair implements Bounded {
    public BoundedIntPair(int i, int i2) {
        super(i, i2);
    }
}
