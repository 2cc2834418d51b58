/*
 * Builds an animator value holder that drives a PointF property along the points of a Path.
 */
package app;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PathPropertyValues {
  static PropertyValuesHolder createPropertyValuesHolder(Property<?, PointF> property, Path path) {
    // A null converter means the PointF positions taken from the path are set on the property as
    // they are.
    return PropertyValuesHolder.ofObject(property, null, path);
  }
}
