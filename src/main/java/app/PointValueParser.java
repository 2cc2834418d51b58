/*
 * Parses keyframes with the POINT reader and dpScale, wraps each one in a Frame and returns them
 * as an AnimatedPointValue.
 */
package app;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;
import o.KeyframesParser;
import o.getPopupContext;

/** Reads an animatable position, in density-independent pixels. */
final class PointValueParser {
  private PointValueParser() {
  }

  static KeyframedValue<PointF, PointF> read(JsonTokenReader reader, AnimationComposition composition) {
    List<Frame<PointF>> frames = new ArrayList<>();
    // Frames are appended as they are read, so the parser's keyframe order is kept.
    for (getPopupContext<PointF> keyframe : KeyframesParser.<PointF>parse(reader, composition,
        KeyframesParser.dpScale(), KeyframesParser.POINT)) {
      frames.add(new Frame<>(keyframe));
    }
    return new AnimatedPointValue(frames);
  }
}
