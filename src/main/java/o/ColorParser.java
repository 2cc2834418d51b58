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
        boolean z = colorReader.peek() == ColorReader.Token.BEGIN_ARRAY;
        if (z) {
            colorReader.beginArray();
        }
        double nextDouble = colorReader.nextDouble();
        double nextDouble2 = colorReader.nextDouble();
        double nextDouble3 = colorReader.nextDouble();
        double nextDouble4 = colorReader.peek() == ColorReader.Token.NUMBER ? colorReader.nextDouble() : 1.0d;
        if (z) {
            colorReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            // Alpha is scaled only together with the color components. So 0..255 input without
            // alpha ends up with alpha 1, not 255.
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        // The casts truncate, so 0.5 becomes 127.5 and then 127.
        return Integer.valueOf(Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3));
    }

    @Override
    public Object asBinder(ColorReader colorReader, float f) {
        return parseColor(colorReader, f);
    }
}
