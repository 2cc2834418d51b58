/*
 * Factory pairs a drawable target with an image result; the binding it returns acts only when
 * apply is called.
 */
package o;

/** Brings a load's result onto its target. */
public interface ResultBinding {
    void apply();

    /** Makes the binding for a target and its result. */
    interface Factory {
        ResultBinding create(DrawableTarget target, ImageResult result);
    }
}
