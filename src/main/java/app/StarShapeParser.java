/*
 * Reads one star shape object from a JSON token stream into a StarShape. It reads key by key until
 * the object has no more names, and it neither opens nor closes the object itself. Known keys fill
 * local values, unknown keys are skipped with their values, and a key that never appears leaves
 * its value null or at its default.
 */
package app;

import android.graphics.PointF;

class StarShapeParser {

    // Property keys; selectName returns the index of the matching key.
    private static final JsonTokenReader.Options NAMES = JsonTokenReader.Options.of(
        "nm",
        "sy",
        "pt",
        "p",
        "r",
        "or", "os",
        "ir", "is",
        "hd", "d"
    );

    static StarShape read(JsonTokenReader reader, AnimationComposition composition, int i) {
        String name = null;
        StarShape.Type ty = null;
        AnimatableFloat px = null;
        KeyframedValue<PointF, PointF> p = null;
        AnimatableFloat r = null;
        AnimatableFloat ir = null;
        AnimatableFloat is = null;
        AnimatableFloat os = null;
        AnimatableFloat or =  null;
        boolean hd = false;
        // The default comes from the caller's i; a "d" key in the object replaces it with its own
        // integer compared against 3.
        boolean d = i == 3;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    ty = StarShape.Type.forValue(
                        reader.nextInt());
                    break;
                case 2:
                    px = FloatValueParser.parse(
                        reader, composition, false);
                    break;
                case 3:
                    p = PointValueParser.read(
                        reader, composition);
                    break;
                case 4:
                    r = FloatValueParser.parse(
                        reader, composition, false);
                    break;
                case 5:
                    // The "or" and "ir" values use parsePlain, while the other float properties
                    // use parse with false.
                    or = FloatValueParser.parsePlain(reader, composition);
                    break;
                case 6:
                    os = FloatValueParser.parse(
                        reader, composition, false);
                    break;
                case 7:
                    ir = FloatValueParser.parsePlain(reader, composition);
                    break;
                case 8:
                    is = FloatValueParser.parse(
                        reader, composition, false);
                    break;
                case 9:
                    hd = reader.nextBoolean();
                    break;
                case 10:
                    d = reader.nextInt() == 3;
                    break;
                // Both the name and its value must be skipped, or the reader would stay in the
                // middle of an unknown entry.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // The constructor takes ir before or and is before os, which is a different order from the
        // parsing, so these arguments must stay aligned by name.
        return new StarShape(
            name,
            ty,
            px,
            p,
            r,
            ir,
            or,
            is,
            os,
            hd,
            d
        );
    }
}
