/*
 * Lowercases only the ASCII letters A to Z and leaves every other character unchanged, including
 * non-ASCII capitals.
 */
package o;

public final class AsciiCase
{
    public static String toAsciiLowerCase(final String s) {
        // A string with no uppercase ASCII letter is returned as the same instance without
        // copying; copying starts only at the first uppercase letter found.
        for (int length = s.length(), i = 0; i < length; ++i) {
            if (isAsciiUpper(s.charAt(i))) {
                final char[] charArray = s.toCharArray();
                while (i < length) {
                    final char c = charArray[i];
                    if (isAsciiUpper(c)) {
                        // XOR with 0x20 flips bit 5, so 'A' (0x41) becomes 'a' (0x61).
                        charArray[i] = (char)(c ^ '\u0020');
                    }
                    ++i;
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }
    
    public static boolean isAsciiUpper(final char c) {
        return c >= 'A' && c <= 'Z';
    }
}
