package o;

public final class ImageHeaderExtensions {
    public static final HeaderValue toHeaderValue(ImageHeader imageHeader) {
        // The header is checked before use, and its raw value is parsed in string form.
        ParameterChecks.checkParameter(imageHeader, "");
        return HeaderValueParser.parse(imageHeader.getRawValue().toString());
    }
}
