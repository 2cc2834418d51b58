/*
 * Static helpers that compare primitive arrays element by element through Arrays.equals, so two
 * nulls count as equal and a null never equals a non-null array.
 */
package o;

import java.util.Arrays;

class ArrayEquality extends BaseUtils {
  public static final boolean intArrayEquals(int[] first, int[] second) {
    if (first == null) {
      first = null;
    }

    if (second == null) {
      second = null;
    }

    // For example {1,2} equals {1,2}, but not {2,1}, and arrays of different length never match.
    return Arrays.equals(first, second);
  }

  public static final boolean longArrayEquals(long[] first, long[] second) {
    if (first == null) {
      first = null;
    }

    if (second == null) {
      second = null;
    }

    return Arrays.equals(first, second);
  }

  public static final boolean byteArrayEquals(byte[] first, byte[] second) {
    if (first == null) {
      first = null;
    }

    if (second == null) {
      second = null;
    }

    return Arrays.equals(first, second);
  }

  public static final boolean shortArrayEquals(short[] first, short[] second) {
    if (first == null) {
      first = null;
    }

    if (second == null) {
      second = null;
    }

    return Arrays.equals(first, second);
  }

  public ArrayEquality() {
  }
}
