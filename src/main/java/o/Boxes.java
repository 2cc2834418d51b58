/*
 * Holds small serializable wrappers with one public mutable field each, for a boolean, an int, a
 * long, a double or any object. Every toString returns String.valueOf of the field, so a
 * GenericBox holding null prints "null" and a new IntBox prints "0".
 */
package o;

import java.io.Serializable;

public class Boxes {
    public static final class BooleanBox implements Serializable {
        public boolean flag;

        @Override
        public String toString() {
            return String.valueOf(this.flag);
        }
    }

    public static final class IntBox implements Serializable {
        public int number;

        @Override
        public String toString() {
            return String.valueOf(this.number);
        }
    }

    public static final class LongBox implements Serializable {
        public long value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class DoubleBox implements Serializable {
        public double value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class GenericBox<T> implements Serializable {
        public T item;

        @Override
        public String toString() {
            return String.valueOf(this.item);
        }
    }
}
