package o;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class ImageHeaderExtensions {
    public static final Path toHeaderValue(ImageHeader imageHeader) {
        // The header is checked before use; its file's path names the same file as a nio Path.
        ParameterChecks.checkParameter(imageHeader, "");
        return Paths.get(imageHeader.getRawValue().toString());
    }
}
