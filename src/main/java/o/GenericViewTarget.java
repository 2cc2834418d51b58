/*
 * Contract for driving replay recording: lifecycle calls, an immediate capture, and a getter and
 * setter pair for the breadcrumb converter.
 */
package o;

/** Controls a session replay's recording. */
public interface GenericViewTarget {
    void start();

    void stop();

    void pause();

    void resume();

    /** Records the replay now, buffered or not. */
    void addOnNewIntentListener(Boolean isTerminating);

    /** The converter that turns breadcrumbs into replay events. */
    ImageViewTarget dExternalSyntheticLambda2();

    /** Sets the converter. */
    void read(ImageViewTarget converter);
}
