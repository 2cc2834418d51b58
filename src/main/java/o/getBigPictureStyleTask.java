/*
 * Its one static method returns NullImageViewTarget.getInstance().
 */
package o;

/** The breadcrumb converters. */
public final class getBigPictureStyleTask {
    private getBigPictureStyleTask() {
    }

    /** The converter used while replays are off. */
    public static ImageViewTarget dExternalSyntheticLambda5() {
        return NullImageViewTarget.getInstance();
    }
}
