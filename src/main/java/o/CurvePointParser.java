package o;

public class CurvePointParser implements ValueConverter {

    public static final CurvePointParser INSTANCE = new CurvePointParser();

    @Override
    public Object convert(JsonTokenReader reader, float scale) {
        return parse(reader, scale);
    }

    private CurvePointParser() {
    }

    // Reads two percentage values, optionally wrapped in an array, and scales them.
    public ScaledPoint parse(JsonTokenReader reader, float scale) {
        boolean isArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextInt();
        float y = (float) reader.nextInt();
        // Values after the first two are skipped, so endArray meets the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Values are percentages read as integers. Example: 50 and 25 with scale 2 give (1.0,
        // 0.5).
        return new ScaledPoint((x / 100.0f) * scale, (y / 100.0f) * scale);
    }
}
