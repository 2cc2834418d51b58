/*
 * Inert GenericViewTarget singleton: the lifecycle methods, the Boolean listener and read all
 * ignore their calls. dExternalSyntheticLambda2 hands back what
 * getBigPictureStyleTask.dExternalSyntheticLambda5() returns, not any target passed to read.
 */
package o;

public final class NoOpViewTarget implements GenericViewTarget {
    private static final NoOpViewTarget INSTANCE = new NoOpViewTarget();

    @Override
    public void addOnNewIntentListener(Boolean bool) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public static NoOpViewTarget getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to reach it.
     */
    private NoOpViewTarget() {
    }

    @Override
    public ImageViewTarget dExternalSyntheticLambda2() {
        return getBigPictureStyleTask.dExternalSyntheticLambda5();
    }

    @Override
    public void read(ImageViewTarget imageViewTarget) {
    }
}
