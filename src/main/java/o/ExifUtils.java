/*
 * Decides how image decoding treats EXIF orientation. isSwapped and isRotated read the rotation
 * from RotationInfo, and supportsExifOrientation uses the policy and the image's MIME type to
 * decide whether EXIF orientation is honoured.
 */
package o;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ExifUtils {
    /**
     * Only these exact strings are allowed. "image/png" is rejected, and so is a different casing
     * such as "IMAGE/JPEG".
     */
    private static final Set<String> allowedImageTypes = createInputStream.ensureViewModelStore(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

    // True when the rotation swaps width and height.
    public static final boolean isSwapped(RotationInfo rotationInfo) {
        // Example: 90 and 270 give true, while 0, 180 and negative values give false.
        return rotationInfo.ActivityOptionsCompatApi34Impl() == 90 || rotationInfo.ActivityOptionsCompatApi34Impl() == 270;
    }

    /**
     * Any positive rotation counts here, including 180, for which the width/height check above
     * returns false.
     */
    public static final boolean isRotated(RotationInfo rotationInfo) {
        return rotationInfo.ActivityOptionsCompatApi34Impl() > 0;
    }

    /**
     * RESPECT_PERFORMANCE allows only the listed types, and a null type gives false. IGNORE is
     * always false and RESPECT_ALL is always true.
     */
    public static final boolean supportsExifOrientation(next policy, String str) {
        boolean z;
        // A null policy throws NullPointerException at the switch, and any constant not matched
        // above reaches the default branch, which throws NoWhenBranchMatchedException.
        switch (policy) {
            case RESPECT_PERFORMANCE:
                // Example: RESPECT_PERFORMANCE with "image/webp" gives true, and with "image/png"
                // or null it gives false.
                if (str == null || !allowedImageTypes.contains(str)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case IGNORE:
                z = false;
                break;
            case RESPECT_ALL:
                z = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return z;
    }
}
