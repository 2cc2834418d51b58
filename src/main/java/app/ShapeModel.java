/*
 * Implementations turn their model into the drawing content for a layer.
 */
package app;

/** A shape model of an animation's layer: makes the content that draws it. */
public interface ShapeModel {
  ShapeContent toContent(RenderHost host, AnimationComposition composition, ShapeLayer layer);
}
