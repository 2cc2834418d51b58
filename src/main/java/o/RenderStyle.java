/*
 * A single styling step that changes a RenderTarget in place.
 */
package o;

/**
 * One style step, applied to a render target (see TextColorApplier).
 */
public interface RenderStyle {
    void applyTo(RenderTarget target);
}
