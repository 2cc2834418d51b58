package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only collection view over a byte array. Every mutating method throws
 * UnsupportedOperationException.
 */
public final class UByteArray implements Collection, UCollectionLike {

    /**
     * The backing byte array.
     */
    private byte[] storage;

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean contains(Object element) {
        // Any element that is not a UByte, including null, gives false instead of throwing.
        return element instanceof UByte ? containsByte(((UByte)element).getData()) : false;
    }

    /**
     * Returns the size of this array (containing unsigned byte values), the number of bytes in the array.
     */
    @Override
    public int size() {
        return getSize();
    }

    /**
     * Returns the size of this array (containing unsigned byte values), the number of bytes in the array.
     */
    public static int sizeOf(byte[] bytes) {
        // The byte count, with each byte standing for one element.
        return bytes.length;
    }

    /**
     * Returns the size of this array (containing unsigned byte values), the number of bytes in the array.
     */
    public int getSize() {
        return sizeOf(storage);
    }

    /**
     * Returns an iterator over elements of type `UByte`.
     */
    public static Iterator<UByte> iteratorOf(byte[] bytes) {
        return new UByteArray.ByteIterator(bytes);
    }

    /**
     * Returns an iterator over elements of type `UByte`.
     */
    public Iterator<UByte> iterator() {
        return iteratorOf(storage);
    }

    /**
     * Checks if the specified element is contained in this collection.
     */
    public boolean containsByte(byte element) {
        return containsElement(storage, element);
    }

    /**
     * Checks if the specified element is contained in this collection.
     */
    public static boolean containsElement(byte[] bytes, byte element) {
        return ByteArrays.contains(bytes, element);
    }

    /**
     * Checks if all elements in the specified collection are contained in this collection.
     */
    @Override
    public boolean containsAll(Collection elements) {
        Checks.checkNotNull(elements, "");
        return containsAllBytes(storage, elements);
    }

    /**
     * Checks if all elements in the specified collection are contained in this collection.
     */
    public static boolean containsAllBytes(byte[] bytes, Collection<UByte> elements) {
        Checks.checkNotNull(elements, "");
        Iterable<UByte> iterable = elements;
        // An empty collection is always contained, so this returns true.
        if (!elements.isEmpty()) {
            for (Object element : iterable) {
                // One element that is not a UByte is enough to make the result false.
                if (!(element instanceof UByte) || !ByteArrays.contains(bytes, ((UByte) element).getData())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks if this collection contains no elements.
     */
    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes.length == 0;
    }

    /**
     * Checks if this collection contains no elements.
     */
    @Override
    public boolean isEmpty() {
        return isEmptyBytes(storage);
    }

    /**
     * Walks the array once from index 0. The position only moves forward and there is no reset.
     */
    static final class ByteIterator implements Iterator, UCollectionLike {
        /**@param array the array to iterate over*/
        public ByteIterator(byte[] array) {
            Checks.checkNotNull(array, "");
            data = array;
        }

        public boolean hasNext() {
            return position < data.length;
        }

        /**Returns the next element in the iteration without boxing.*/
        public byte nextByte() {
            // Once the array is exhausted this throws, and the message is the current position,
            // which equals the array length.
            if (!(position < data.length)) {
                throw new NoSuchElementException(String.valueOf(position));
            } else {
                byte value = data[position];
                position++;
                return UByte.toUByte(value);
            }
        }

        @Override
        public Object next() {
            return UByte.box(nextByte());
        }

        @Override
        public void remove() {
            // Removal through the iterator is rejected, like every other mutation of this
            // collection.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        private final byte[] data;
        private int position;
    }


    public final byte[] getStorage() {
        return storage;
    }


    @Override
    public String toString() {
        return toStringOf(storage);
    }


    public static String toStringOf(byte[] bytes) {
        // Arrays.toString prints signed values, so bytes {1, (byte) 0xFF} give
        // "UByteArray(storage=[1, -1])".
        return "UByteArray(storage=" + Arrays.toString(bytes) + ")";
    }

    @Override
    public Object[] toArray(Object[] array) {
        Checks.checkNotNull(array, "");
        return CollectionArrays.toArrayInto((Collection)this, array);
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray((Collection)this);
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int hashCode() {
        return hashOf(storage);
    }


    public static int hashOf(byte[] bytes) {
        // The hash depends only on the array contents, matching the content comparison in equals.
        return Arrays.hashCode(bytes);
    }

    @Override
    public boolean equals(Object other) {
        return equalsBytes(storage, other);
    }


    public static boolean equalsBytes(byte[] bytes, Object other) {
        // Only another UByteArray can be equal. A plain byte[] or another collection of UByte
        // never is, even with the same bytes.
        return !(other instanceof UByteArray) ? false : Checks.equalsArray(bytes, ((UByteArray)other).getStorage());
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
