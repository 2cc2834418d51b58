/*
 * Holds the settings of a shape fill (name, enabled flag, path fill type, color, opacity and
 * hidden flag) as values fixed at construction. toContent turns this model into a
 * ShapeFillContent, which reads the fill settings from the model it is given.
 */
package app;

import android.graphics.Path;

public class ShapeFillModel implements ShapeModel {
  private final FillOpacity companion;
  
  private final Path.FillType fillType;
  
  /**
   * Set once in the constructor; no getter exposes it, and toString is the only reader.
   */
  private final boolean fillEnabled;
  
  private final FillColor mode;
  
  private final boolean hidden;
  
  private final String name;
  
  public ShapeFillModel(String name, boolean fillEnabled, Path.FillType fillType, FillColor mode, FillOpacity companion, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.mode = mode;
    this.companion = companion;
    this.hidden = hidden;
  }
  
  public String getName() {
    return this.name;
  }
  
  public FillColor getMode() {
    return this.mode;
  }
  
  public FillOpacity getCompanion() {
    return this.companion;
  }
  
  public Path.FillType getFillType() {
    return this.fillType;
  }
  
  public boolean isHidden() {
    return this.hidden;
  }
  
  @Override
  public ShapeContent toContent(RenderHost host, AnimationComposition composition, ShapeLayer layer) {
    // Passes this model itself, so the content reads color, opacity, fill type and hidden state
    // through the getters above; the composition is not passed on.
    return new ShapeFillContent(host, layer, this);
  }
  
  @Override
  public String toString() {
    // Shows only the fill-enabled flag; the color label is written with nothing after it.
    return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
  }
}
