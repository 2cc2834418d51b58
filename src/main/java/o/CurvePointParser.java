package o;

public class CurvePointParser implements ValueParser {

    public static final CurvePointParser INSTANCE = new CurvePointParser();

    @Override
    public Object asBinder(ColorReader reader, float scale) {
        return parse(reader, scale);
    }

    private CurvePointParser() {
    }

    // Reads two percentage values, optionally wrapped in an array, and scales them.
    public ScaledPoint parse(ColorReader reader, float scale) {
        boolean isArray = reader.peek() == ColorReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two are skipped, so endArray meets the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Values are percentages, fractions allowed. Example: 50 and 25 with scale 2 give (1.0,
        // 0.5).
        return new ScaledPoint((x / 100.0f) * scale, (y / 100.0f) * scale);
    }
}
