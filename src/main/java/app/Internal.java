package app;

import com.google.protobuf.MessageLite;
import java.nio.ByteBuffer;
import lib.ImmutableBytes;
import lib.TextValidator;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Class for internal utility methods.
 */
public final class Internal {
  /**
   * These charset names must exist on every Java platform, so forName cannot fail here.
   */
  static final Charset US_ASCII = Charset.forName("US-ASCII");
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
  public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
  /**
   * This line must stay below EMPTY_BYTE_ARRAY, because static fields initialize in order and the
   * array would otherwise still be null here.
   */
  public static final ImmutableBytes EMPTY_BYTE_STRING = ImmutableBytes.copyFrom(EMPTY_BYTE_ARRAY, 0, 0);

  /** Throws a NullPointerException if {@code obj} is null, otherwise returns it. */
  static <T> T checkNotNull(T obj) {
    // getClass() is called only to throw a NullPointerException, with no message, on null; its
    // result is discarded.
    obj.getClass();
    return obj;
  }

  /** Throws a NullPointerException with the given message if {@code obj} is null. */
  static <T> T checkNotNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /** Helper called to verify UTF-8. */
  public static boolean isValidUtf8(byte[] byteString) {
    return TextValidator.isWellFormed(byteString, 0, byteString.length);
  }

  /** Decodes the bytes as UTF-8. */
  public static String toStringUtf8(byte[] bytes) {
    // This constructor replaces malformed byte sequences with the replacement character rather
    // than throwing.
    return new String(bytes, UTF_8);
  }

  /**
   * A list that can be made immutable and copied with a given capacity.
   */
  public interface ProtobufList<E> extends List<E>, RandomAccess {
    /** Returns a mutable copy of this list with the given capacity. */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);

    /** Makes this list immutable. */
    void makeImmutable();

    /** Returns whether this list can be safely mutated. */
    boolean isMutable();
  }

  /** A {@link ProtobufList} of primitive ints. */
  public interface IntList extends ProtobufList<Integer> {

    void addInt(int element);

    int getInt(int index);

    IntList mutableCopyAsIntList(int minLength);

    // Delegates to the copy method that returns the specific list type.
    @Override
    default ProtobufList<Integer> mutableCopyWithCapacity(int minLength) {
      // minLength is passed through unchanged; the type-specific copy is returned under the
      // general type.
      return mutableCopyAsIntList(minLength);
    }
  }

  /** A {@link ProtobufList} of primitive longs. */
  public interface LongList extends ProtobufList<Long> {

    LongList mutableCopyAsLongList(int minLength);

    // Delegates to the copy method that returns the specific list type.
    @Override
    default ProtobufList<Long> mutableCopyWithCapacity(int minLength) {
      return mutableCopyAsLongList(minLength);
    }
  }

  /** A {@link ProtobufList} of primitive floats. */
  public interface FloatList extends ProtobufList<Float> {

    FloatList mutableCopyAsFloatList(int minLength);

    // Delegates to the copy method that returns the specific list type.
    @Override
    default ProtobufList<Float> mutableCopyWithCapacity(int minLength) {
      return mutableCopyAsFloatList(minLength);
    }
  }

  /** A {@link ProtobufList} of primitive doubles. */
  public interface DoubleList extends ProtobufList<Double> {

    DoubleList mutableCopyAsDoubleList(int minLength);

    // Delegates to the copy method that returns the specific list type.
    @Override
    default ProtobufList<Double> mutableCopyWithCapacity(int minLength) {
      return mutableCopyAsDoubleList(minLength);
    }
  }

  /** A {@link ProtobufList} of primitive booleans. */
  public interface BooleanList extends ProtobufList<Boolean> {

    BooleanList mutableCopyAsBooleanList(int minLength);

    // Delegates to the copy method that returns the specific list type.
    @Override
    default ProtobufList<Boolean> mutableCopyWithCapacity(int minLength) {
      return mutableCopyAsBooleanList(minLength);
    }
  }

  /** A value identified by a number. */
  public interface NumberedValue {
    int getNumber();
  }

  /** Looks up a {@link NumberedValue} by its number. */
  public interface NumberedValueLookup<T extends NumberedValue> {
    T findValueByNumber(int number);
  }

  /** Checks whether a number is in the accepted range. */
  public interface RangeChecker {
    boolean isInRange(int number);
  }

  /** Gets the hash code for the given long value, consistent with Java 8's Long.hashCode(). */
  public static int hashLong(long num) {
    // Folds the high 32 bits into the low 32; for example, 1L << 32 hashes to 1.
    return (int) (num ^ (num >>> 32));
  }

  /** Gets the hash code for the given boolean, consistent with Java 8's Boolean.hashCode(). */
  public static int hashBoolean(boolean b) {
    return b ? 1231 : 1237;
  }

  /**
   * A read-only list view that converts each element of a backing list on access.
   */
  public static class ConvertedFloatList<F, T> extends AbstractList<T> {

    /** Interface representing a unidirectional conversion function. */
    public interface Converter<F, T> {
      /** Converter from F to T. */
      T convert(F from);
    }

    private List<F> fromList;
    private Converter<F, T> converter;

    public ConvertedFloatList(List<F> fromList, Converter<F, T> converter) {
      this.fromList = fromList;
      this.converter = converter;
    }

    @Override
    public T get(int index) {
      // The element is converted on every access, so the converter runs once per get and nothing
      // is cached.
      return converter.convert(fromList.get(index));
    }

    @Override
    public int size() {
      return fromList.size();
    }
  }

  /**
   * Returns the hash code of the whole {@code byte[]}.
   */
  public static int hashCode(byte[] bytes) {
    // A null array throws NullPointerException.
    return hashCodeRange(bytes, 0, bytes.length);
  }

  /** 
   * Get the hash for a subset range of a byte[]; never returns 0.
   */
  static int hashCodeRange(byte[] bytes, int offset, int length) {
    // The hash is seeded with the length; for example, {1} gives 1 * 31 + 1 = 32.
    int h = partialHash(length, bytes, offset, length);
    // An empty range gives 0 from the seed, so it returns 1; the result is never 0.
    return h == 0 ? 1 : h;
  }

  /**
   * Continues the hash {@code h} over the given range of a {@code byte[]}.
   */
  public static int partialHash(int h, byte[] bytes, int offset, int length) {
    // A range outside the array throws ArrayIndexOutOfBoundsException partway through the loop.
    for (int i = offset; i < offset + length; i++) {
      // Bytes are signed, so 0xFF adds -1; int overflow wraps silently.
      h = h * 31 + bytes[i];
    }
    return h;
  }

  /** Merges {@code source} into a copy of {@code destination}. */
  static Object mergeMessage(Object destination, Object source) {
    // Both arguments must be MessageLite, or a ClassCastException is thrown.
    return ((MessageLite) destination).toBuilder().mergeFrom((MessageLite) source).buildPartial();
  }
}
