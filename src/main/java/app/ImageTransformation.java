/*
 * One generic method that returns a T for a given image, width and height.
 */
package app;

/** Changes a decoded image, such as an animation frame, for display at a target size. */
public interface ImageTransformation<T> {
    T transform(T image, int width, int height);
}
