/*
 * Reads the "k" member of an animation JSON object into a keyframe list, with a ValueParser such
 * as FLOAT or POINT reading each value. parse tells a fixed value from an animated array. animated
 * first collects every keyframe's fields, then pairs each keyframe with the one after it to fill
 * in end values and end frames. The list has one entry for a fixed value and is empty when "k" is
 * absent.
 */
package o;

import android.content.res.Resources;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads an animatable property of animation JSON: {"k": value} for a fixed value, or {"k": [keyframe,
 * ...]} where each keyframe holds its frame "t", start value "s", optional end value "e" and hold
 * flag "h"; a keyframe without an end value runs to the next one's start.
 */
public final class KeyframesParser {
    private static final ColorReader.Names NAMES = getTickMark.asBinder.IconCompatParcelizer("k");
    /**
     * The order t, s, e, h fixes the indexes 0 to 3 that the switch in animated matches on.
     */
    private static final ColorReader.Names KEYFRAME_NAMES = getTickMark.asBinder.IconCompatParcelizer("t", "s", "e", "h");

    /** A number, bare or as the first of an array, times the scale. */
    public static final ValueParser FLOAT = (reader, scale) -> {
        // Both 5 and [5, 7] read as 5; the other array elements are skipped so endArray can close
        // the array.
        boolean array = reader.peek() == ColorReader.Token.BEGIN_ARRAY;
        if (array) {
            reader.beginArray();
        }
        float value = (float) reader.nextDouble() * scale;
        if (array) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        return value;
    };

    /** Two numbers, bare or in an array (a third is passed over), times the scale. */
    public static final ValueParser POINT = (reader, scale) -> {
        boolean array = reader.peek() == ColorReader.Token.BEGIN_ARRAY;
        if (array) {
            reader.beginArray();
        }
        // x is read before y, so [10, 20, 0] with scale 2 gives (20, 40), and the 0 is skipped
        // below.
        PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        if (array) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        return point;
    };

    private KeyframesParser() {
    }

    /** The display density: sizes in the JSON are in density-independent pixels. */
    public static float dpScale() {
        // System resources give the default display's density, independent of any context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<getPopupContext<T>> parse(ColorReader reader, sort composition, float scale, ValueParser parser) {
        List<getPopupContext<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        // Each "k" member replaces the list, so the last one wins.
        while (reader.hasNext()) {
            // Any other member is skipped, name and value.
            if (reader.selectName(NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (reader.peek() != ColorReader.Token.BEGIN_ARRAY) {
                keyframes = Collections.singletonList(new getPopupContext<>((T) parser.asBinder(reader, scale)));
                continue;
            }
            reader.beginArray();
            // An array that opens with a number is one multi-part value such as [1, 2], and the
            // parser reads it from inside the array.
            if (reader.peek() == ColorReader.Token.NUMBER) {
                keyframes = Collections.singletonList(new getPopupContext<>((T) parser.asBinder(reader, scale)));
                while (reader.hasNext()) {
                    reader.skipValue();
                }
            } else {
                keyframes = animated(reader, composition, scale, parser);
            }
            reader.endArray();
        }
        reader.endObject();
        return keyframes;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<getPopupContext<T>> animated(ColorReader reader, sort composition, float scale, ValueParser parser) {
        // Fields go into parallel lists first because each keyframe's end value and end frame come
        // from the keyframe after it.
        List<Float> frames = new ArrayList<>();
        List<T> starts = new ArrayList<>();
        List<T> ends = new ArrayList<>();
        List<Boolean> holds = new ArrayList<>();
        while (reader.hasNext()) {
            // A missing field leaves these defaults: frame 0, no start or end, and not held.
            float frame = 0;
            T start = null;
            T end = null;
            boolean hold = false;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(KEYFRAME_NAMES)) {
                    case 0: frame = (float) reader.nextDouble(); break;
                    case 1: start = (T) parser.asBinder(reader, scale); break;
                    case 2: end = (T) parser.asBinder(reader, scale); break;
                    // Only the value 1 marks a hold.
                    case 3: hold = reader.nextInt() == 1; break;
                    default: reader.skipName(); reader.skipValue();
                }
            }
            reader.endObject();
            frames.add(frame);
            starts.add(start);
            ends.add(end);
            holds.add(hold);
        }
        List<getPopupContext<T>> keyframes = new ArrayList<>();
        for (int i = 0; i < frames.size(); i++) {
            T start = starts.get(i);
            if (start == null) {
                // The last keyframe often holds only the end frame of the one before.
                continue;
            }
            boolean last = i == frames.size() - 1;
            // The end value is chosen in this order: a held keyframe keeps its start, then its own
            // "e" is used, then the last keyframe keeps its start, then the next keyframe's start
            // is used, else its own start. Starts 0 and 100 without "e" give the first keyframe an
            // end of 100.
            T end = holds.get(i) ? start : ends.get(i) != null ? ends.get(i) : last ? start : starts.get(i + 1) != null ? starts.get(i + 1) : start;
            // A keyframe skipped for lacking a start still lends its "t" as the end frame of the
            // keyframe before it.
            keyframes.add(new getPopupContext<>(composition, start, end, null, frames.get(i), last ? null : frames.get(i + 1)));
        }
        return keyframes;
    }
}
