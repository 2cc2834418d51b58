/*
 * Like ControllerListener but untyped: images arrive as Object, and no animatable is passed.
 */
package o;

/** The second kind of controller listener: told the final image or the failure, with no animatable. */
public interface ControllerListener2 {
    void onFinalImageSet(String id, Object imageInfo);

    void onFailure(String id, Throwable throwable);
}
