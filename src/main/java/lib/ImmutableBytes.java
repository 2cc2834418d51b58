/*
 * Immutable byte sequences with a lazily cached hash, unsigned ordering, charset conversion and
 * protobuf input and output. Every concrete value is a LiteralBytes over a whole array or a
 * BoundedBytes window into a shared array. substring and wrapRange make windows over the same
 * array, while copyFrom and toByteArray copy. Methods that touch the array add getOffsetIntoBytes,
 * so one piece of code serves both forms. equals reuses the cached hash to reject mismatches
 * early.
 */
package lib;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class ImmutableBytes implements Iterable<Byte>, Serializable {
    /**
     * Chosen once when the class loads from app.RuntimeEnvironment.isAndroidRuntime(); either
     * copier returns a new array holding exactly the requested range.
     */
    private static final ArrayCopier arrayCopier = app.RuntimeEnvironment.isAndroidRuntime() ? new SystemCopier() : new ArraysCopier();
    /**
     * Treats bytes as unsigned, so 0x80 (128) sorts after 0x7F (127) even though it is negative as
     * a Java byte.
     */
    private static final Comparator<ImmutableBytes> unsignedComparator = new Comparator<ImmutableBytes>() {
        @Override // java.util.Comparator
        public int compare(ImmutableBytes first, ImmutableBytes second) {
            return compareUnsigned(first, second);
        }

        public int compareUnsigned(ImmutableBytes first, ImmutableBytes second) {
            BytesIterator firstIterator = first.byteIterator();
            BytesIterator secondIterator = second.byteIterator();
            // The loop stops at the end of the shorter value, and only then does size decide, so
            // {1,2} sorts before {1,2,0}.
            while (firstIterator.hasNext() && secondIterator.hasNext()) {
                int compareTo = Integer.valueOf(ImmutableBytes.toUnsigned((byte) firstIterator.nextByte())).compareTo(Integer.valueOf(ImmutableBytes.toUnsigned((byte) secondIterator.nextByte())));
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            return Integer.valueOf(first.size()).compareTo(Integer.valueOf(second.size()));
        }
    };
    /**
     * Shared empty value; substring returns it for any zero-length range instead of making a
     * window.
     */
    public static final ImmutableBytes EMPTY = new LiteralBytes(ByteSupport.EMPTY_ARRAY);
    /**
     * 0 means not yet computed, which is why hashCode never stores 0.
     */
    private int hash = 0;

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return byteIterator();
    }

    /**
     * Folds the bytes at [offset, offset+length), relative to this value, into the running hash h;
     * hashCode seeds h with size().
     */
    protected abstract int partialHash(int h, int offset, int length);

    protected abstract String toStringInternal(Charset charset);

    public abstract void writeTo(ByteSink sink) throws CodedOutputStream.OutOfSpaceException;

    protected abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count);

    @Override // java.lang.Object
    public abstract boolean equals(Object obj);

    public abstract byte byteAt(int index);

    /**
     * Reads without any check beyond the array's own; byteIterator uses it only after bounding the
     * index itself.
     */
    abstract byte internalByteAt(int index);

    public abstract int size();

    ImmutableBytes() {
    }

    /**
     * Returns the cached hash without computing it; a result of 0 means unknown, not a real hash.
     */
    protected final int peekCachedHash() {
        return this.hash;
    }

    /**
     * Widens to 0..255, e.g. (byte) 0xFF, which is -1, becomes 255.
     */
    private static int toUnsigned(byte b) {
        return b & 255;
    }

    public abstract boolean isWellFormed();

    public abstract CodedInputStream newInput();

    public abstract ImmutableBytes substring(int beginIndex, int endIndex);

    public static ImmutableBytes fromString(String text) {
        return new LiteralBytes(text.getBytes(ByteSupport.CHARSET));
    }

    public final byte[] toByteArray() {
        int size = size();
        // Empty values return the shared ByteSupport.EMPTY_ARRAY; other sizes get a fresh array
        // that can be changed without affecting this value.
        if (size == 0) {
            return ByteSupport.EMPTY_ARRAY;
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    public final String toString(Charset charset) {
        return size() == 0 ? "" : toStringInternal(charset);
    }

    public final String toText() {
        return toString(ByteSupport.CHARSET);
    }

    public interface BytesIterator extends Iterator<Byte> {
        byte nextByte();
    }

    public BytesIterator byteIterator() {
        return new AbstractBytesIterator() {
            private int position = 0;
            private final int limit = ImmutableBytes.this.size();

            @Override
            public boolean hasNext() {
                return this.position < this.limit;
            }

            @Override
            public byte nextByte() {
                int current = this.position;
                // The position check keeps every internalByteAt call within [0, size), and it
                // throws NoSuchElementException once the end is reached.
                if (current < this.limit) {
                    this.position = current + 1;
                    return ImmutableBytes.this.internalByteAt(current);
                }
                throw new NoSuchElementException();
            }
        };
    }

    public static ImmutableBytes copyFrom(byte[] bytes, int offset, int size) {
        // checkRange rejects a negative offset or size and any range past bytes.length. An
        // overflowing offset + size gives a negative end and is rejected too. The copy means later
        // writes to bytes do not show through.
        checkRange(offset, offset + size, bytes.length);
        return new LiteralBytes(arrayCopier.copyFrom(bytes, offset, size));
    }

    /**
     * Builds a value of a size fixed in advance. Callers write through getOutput, build requires
     * that the buffer was filled exactly (checkNoSpaceLeft), and the result wraps the buffer
     * itself rather than a copy.
     */
    static final class SizedBuilder {
        private final byte[] buffer;
        private final CodedOutputStream output;

        private SizedBuilder(int size) {
            this.buffer = new byte[size];
            this.output = CodedOutputStream.newInstance(this.buffer);
        }

        public ImmutableBytes build() {
            this.output.checkNoSpaceLeft();
            return new LiteralBytes(this.buffer);
        }

        public CodedOutputStream getOutput() {
            return this.output;
        }
    }

    static SizedBuilder newBuilder(int size) {
        return new SizedBuilder(size);
    }

    /**
     * No copy is made, so any later change to bytes shows in the result; callers must not modify
     * the array afterwards.
     */
    static ImmutableBytes wrap(byte[] bytes) {
        return new LiteralBytes(bytes);
    }

    static ImmutableBytes wrapRange(byte[] bytes, int offset, int length) {
        return new BoundedBytes(bytes, offset, length);
    }

    abstract static class AbstractBytesIterator implements BytesIterator {
        @Override // java.util.Iterator
        public Byte next() {
            return nextBoxed();
        }

        public final Byte nextBoxed() {
            return nextByte();
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    abstract static class LeafBytes extends ImmutableBytes {
        abstract boolean equalsRange(ImmutableBytes other, int offset, int length);

        @Override // lib.ImmutableBytes
        public Iterator iterator() {
            return super.byteIterator();
        }

        LeafBytes() {
        }
    }

    /**
     * Backed by an entire array. BoundedBytes narrows it to a window by overriding
     * getOffsetIntoBytes, size and the byte accessors.
     */
    static class LiteralBytes extends LeafBytes {
        protected final byte[] bytes;

        LiteralBytes(byte[] bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            }
            this.bytes = bytes;
        }

        @Override // lib.ImmutableBytes
        public byte byteAt(int index) {
            return this.bytes[index];
        }

        @Override // lib.ImmutableBytes
        byte internalByteAt(int index) {
            return this.bytes[index];
        }

        @Override // lib.ImmutableBytes
        public int size() {
            return this.bytes.length;
        }

        @Override // lib.ImmutableBytes
        public final ImmutableBytes substring(int beginIndex, int endIndex) {
            // Indices are relative to this value. The window starts at getOffsetIntoBytes() +
            // beginIndex, so substring(2, 5) of a window at offset 10 gives offset 12 and length
            // 3.
            int length = ImmutableBytes.checkRange(beginIndex, endIndex, size());
            return length == 0 ? ImmutableBytes.EMPTY : new BoundedBytes(this.bytes, getOffsetIntoBytes() + beginIndex, length);
        }

        @Override // lib.ImmutableBytes
        protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count) {
            // sourceOffset is used as is because a whole-array value starts at index 0;
            // BoundedBytes overrides this to add its offset.
            System.arraycopy(this.bytes, sourceOffset, target, targetOffset, count);
        }

        @Override // lib.ImmutableBytes
        public final void writeTo(ByteSink sink) throws CodedOutputStream.OutOfSpaceException {
            sink.write(this.bytes, getOffsetIntoBytes(), size());
        }

        @Override // lib.ImmutableBytes
        protected final String toStringInternal(Charset charset) {
            return new String(this.bytes, getOffsetIntoBytes(), size(), charset);
        }

        @Override // lib.ImmutableBytes
        public final boolean isWellFormed() {
            int offset = getOffsetIntoBytes();
            // The third argument is an end position, not a length: a window at offset 3 of size 4
            // passes 3 and 7.
            return TextValidator.isWellFormed(this.bytes, offset, size() + offset);
        }

        /**
         * Where this value starts in bytes; every method that indexes bytes directly adds it.
         */
        protected int getOffsetIntoBytes() {
            return 0;
        }

        @Override // lib.ImmutableBytes
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ImmutableBytes)) {
                return false;
            }
            // Sizes are compared first, so the byte comparison only runs on equal lengths, and two
            // empty values are equal without reading either array.
            if (size() != ((ImmutableBytes) obj).size()) {
                return false;
            }
            if (size() == 0) {
                return true;
            }
            if (obj instanceof LiteralBytes) {
                LiteralBytes receiver = (LiteralBytes) obj;
                int thisHash = peekCachedHash();
                int otherHash = receiver.peekCachedHash();
                // Differing cached hashes mean the contents differ.
                if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                    // A zero hash means that side has not been hashed yet, and equal hashes may
                    // still collide, so in both cases the bytes decide.
                    return equalsRange(receiver, 0, size());
                }
                return false;
            }
            // Other ImmutableBytes implementations decide equality themselves, with this value as
            // the argument.
            return obj.equals(this);
        }

        @Override // lib.ImmutableBytes.LeafBytes
        final boolean equalsRange(ImmutableBytes other, int offset, int length) {
            // Compares this value's first length bytes with other's bytes at [offset,
            // offset+length); both checks reject ranges that do not fit in other.
            if (length > other.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            } else if (offset + length > other.size()) {
                throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
            } else if (!(other instanceof LiteralBytes)) {
                return other.substring(offset, length + offset).equals(substring(0, length));
            } else {
                LiteralBytes receiver = (LiteralBytes) other;
                byte[] thisBytes = this.bytes;
                byte[] otherBytes = receiver.bytes;
                int thisOffset = getOffsetIntoBytes();
                int thisIndex = getOffsetIntoBytes();
                // thisIndex walks this array from its own offset, and otherIndex walks the
                // receiver's array from its offset plus offset. For example, this at offset 2, the
                // receiver at 0, offset 1 and length 3 compares this.bytes[2..4] with
                // receiver.bytes[1..3].
                for (int otherIndex = receiver.getOffsetIntoBytes() + offset; thisIndex < thisOffset + length; otherIndex++) {
                    if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                        return false;
                    }
                    thisIndex++;
                }
                return true;
            }
        }

        @Override // lib.ImmutableBytes
        protected final int partialHash(int h, int offset, int length) {
            return ByteSupport.partialHash(h, this.bytes, getOffsetIntoBytes() + offset, length);
        }

        @Override // lib.ImmutableBytes
        public final CodedInputStream newInput() {
            return CodedInputStream.newInstance(this.bytes, getOffsetIntoBytes(), size());
        }
    }

    static final class ArraysCopier implements ArrayCopier {
        private ArraysCopier() {
        }

        @Override // lib.ImmutableBytes.ArrayCopier
        public byte[] copyFrom(byte[] source, int offset, int length) {
            return Arrays.copyOfRange(source, offset, offset + length);
        }
    }

    interface ArrayCopier {
        byte[] copyFrom(byte[] source, int offset, int length);
    }

    static final class SystemCopier implements ArrayCopier {
        private SystemCopier() {
        }

        @Override // lib.ImmutableBytes.ArrayCopier
        public byte[] copyFrom(byte[] source, int offset, int length) {
            byte[] copy = new byte[length];
            System.arraycopy(source, offset, copy, 0, length);
            return copy;
        }
    }

    static void checkIndex(int index, int size) {
        // size - (index + 1) is negative when index >= size, and index is negative when below 0,
        // so one sign test covers both. With size 4, index 4 gives -1 and throws, while index 3
        // gives 0 | 3 and passes.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    static int checkRange(int start, int end, int size) {
        int length = end - start;
        // The OR is negative if any of start, end, end - start or size - end is; the branches only
        // choose the message. Start 2, end 5, size 4 gives size - end = -1 and throws, while start
        // 1, end 3 returns 2.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            } else if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            } else {
                throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
            }
        } else {
            return length;
        }
    }

    /**
     * Window [offset, offset+length) into a possibly larger array shared with the value it came
     * from.
     */
    static final class BoundedBytes extends LiteralBytes {
        private final int length;
        private final int offset;

        BoundedBytes(byte[] bytes, int offset, int length) {
            super(bytes);
            // super(bytes) runs first, so a null array fails before this range check.
            ImmutableBytes.checkRange(offset, offset + length, bytes.length);
            this.offset = offset;
            this.length = length;
        }

        @Override // lib.ImmutableBytes.LiteralBytes, lib.ImmutableBytes
        public byte byteAt(int index) {
            // Needed because the array's own bounds would accept an index outside the window but
            // still inside the array.
            checkIndex(index, size());
            return this.bytes[this.offset + index];
        }

        @Override // lib.ImmutableBytes.LiteralBytes, lib.ImmutableBytes
        byte internalByteAt(int index) {
            return this.bytes[this.offset + index];
        }

        @Override // lib.ImmutableBytes.LiteralBytes, lib.ImmutableBytes
        public int size() {
            return this.length;
        }

        @Override // lib.ImmutableBytes.LiteralBytes
        protected int getOffsetIntoBytes() {
            return this.offset;
        }

        @Override // lib.ImmutableBytes.LiteralBytes
        protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count) {
            System.arraycopy(this.bytes, getOffsetIntoBytes() + sourceOffset, target, targetOffset, count);
        }

        /**
         * Serialization writes a LiteralBytes holding only the window's bytes instead of this
         * object and the whole shared array.
         */
        Object writeReplace() {
            return ImmutableBytes.wrap(toByteArray());
        }

        /**
         * writeReplace never produces a BoundedBytes in a stream, so one read directly is
         * rejected.
         */
        private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
            throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            // A computed hash of 0 is stored as 1; otherwise the field would look uncomputed and
            // the hash would be recomputed on every call.
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The hex part is the identity hash, not the contents hash; Locale.ROOT keeps the number
        // format independent of the default locale.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()), truncatedContents());
    }

    private String truncatedContents() {
        String escaped;
        // Up to 50 bytes are escaped in full; longer values show their first 47 bytes plus "...",
        // so a 60-byte value shows bytes 0 to 46.
        if (size() <= 50) {
            escaped = TextEscaper.escape(this);
        } else {
            escaped = TextEscaper.escape(substring(0, 47)) + "...";
        }
        return escaped;
    }
}
