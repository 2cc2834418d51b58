package o;

/** What a controller draws over its image (a debug overlay, for one). */
public interface ControllerOverlay {
}
