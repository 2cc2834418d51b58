/*
 * Formats an int in a time4j number system: decimal systems shift the ordinary digits by the gap
 * between zeroDigit and '0', others use the system's own numeral conversion.
 */
package o;

import net.time4j.format.NumberSystem;

public class DigitShifter {
    public static String shiftDigits(NumberSystem mode, char zeroDigit, int value) {
        if (mode.isDecimal()) {
            // Example: zeroDigit '5' gives a shift of 5, so 12 becomes "67".
            int digitShift = zeroDigit - '0';
            String body = Integer.toString(value);
            if (digitShift == 0) {
                return body;
            } else {
                StringBuilder sb = new StringBuilder();
                int length = body.length();
                for (int i = 0; i < length; i++) {
                    char digit = body.charAt(i);
                    sb.append((char) (digit + digitShift));
                }
                return sb.toString();
            }
        } else {
            return mode.toNumeral(value);
        }
    }
}
