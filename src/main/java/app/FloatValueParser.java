/*
 * Reads keyframes through KeyframesParser with its float reader and a scale of either the dp
 * factor or 1, then wraps them in an AnimatableFloat.
 */
package app;

import o.KeyframesParser;

/** Reads an animatable number. */
final class FloatValueParser {
  private FloatValueParser() {
  }

  /** In density-independent pixels when isDp is set. */
  static AnimatableFloat parse(JsonTokenReader reader, AnimationComposition composition, boolean isDp) {
    return new AnimatableFloat(KeyframesParser.parse(reader, composition,
        isDp ? KeyframesParser.dpScale() : 1f, KeyframesParser.FLOAT));
  }

  /** A length, in density-independent pixels. */
  static AnimatableFloat parsePlain(JsonTokenReader reader, AnimationComposition composition) {
    return parse(reader, composition, true);
  }
}
