/*
 * Reads a colour from a ColorReader as an ARGB int: three or four numbers, optionally inside a
 * JSON array, scaled from 0..1 up to 0..255 when every colour component is at most 1. asBinder is
 * the ValueParser entry point and forwards to parseColor, which ignores the float argument.
 */
package o;

import android.graphics.Color;

public class ColorParser implements ValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    /**
     * Reads three or four numbers, which may be wrapped in an array. A missing fourth value makes
     * alpha 1.0.
     */
    public Integer parseColor(ColorReader colorReader, float f) {
        // peek does not consume, so a run of numbers outside any array is read the same way.
        boolean isArray = colorReader.peek() == ColorReader.Token.BEGIN_ARRAY;
        if (isArray) {
            colorReader.beginArray();
        }
        double red = colorReader.nextDouble();
        double green = colorReader.nextDouble();
        double blue = colorReader.nextDouble();
        // Only a NUMBER token counts here; a closing bracket or any other token leaves alpha at
        // 1.0.
        double alpha = colorReader.peek() == ColorReader.Token.NUMBER ? colorReader.nextDouble() : 1.0d;
        if (isArray) {
            colorReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // Alpha is scaled only together with the color components. So 0..255 input without
            // alpha ends up with alpha 1, not 255.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        // The casts truncate, so 0.5 becomes 127.5 and then 127.
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }

    @Override
    public Object asBinder(ColorReader colorReader, float f) {
        return parseColor(colorReader, f);
    }
}
