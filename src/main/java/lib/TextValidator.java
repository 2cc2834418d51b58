/*
 * Walks the range one sequence at a time and rejects it at the first bad lead, truncated or bad
 * continuation, or out-of-range value; an empty range passes.
 */
package lib;

/** Checks that bytes are well-formed UTF-8: no overlong forms, surrogates or code points past U+10FFFF. */
public final class TextValidator {
    private TextValidator() {
    }

    /** Checks bytes[from, to). */
    public static boolean isWellFormed(byte[] bytes, int from, int to) {
        int i = from;
        while (i < to) {
            int b = bytes[i++] & 0xFF;
            if (b < 0x80) {
                continue;
            }
            int extra;
            int min;
            // Leads C0 and C1, lone continuation bytes 80 to BF, and F5 to FF all reach the else
            // branch and fail.
            if (b >= 0xC2 && b <= 0xDF) {
                extra = 1;
                min = 0x80;
            } else if (b >= 0xE0 && b <= 0xEF) {
                extra = 2;
                min = 0x800;
            } else if (b >= 0xF0 && b <= 0xF4) {
                extra = 3;
                min = 0x10000;
            } else {
                return false;
            }
            if (to - i < extra) {
                return false;
            }
            // The mask keeps the lead's payload bits: one extra byte keeps 5, two keep 4, three
            // keep 3.
            int codePoint = b & (0x3F >> extra);
            for (int k = 0; k < extra; k++) {
                int next = bytes[i++] & 0xFF;
                if ((next & 0xC0) != 0x80) {
                    return false;
                }
                codePoint = (codePoint << 6) | (next & 0x3F);
            }
            // For example E2 82 AC gives 0x20AC and passes, while E0 80 80 gives 0, below min
            // 0x800, and fails as overlong.
            if (codePoint < min || codePoint > 0x10FFFF || (codePoint >= 0xD800 && codePoint <= 0xDFFF)) {
                return false;
            }
        }
        return true;
    }
}
