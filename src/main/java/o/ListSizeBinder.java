/*
 * Keyframed animation whose values are TextStyleData. Without a value callback, a keyframe yields
 * its start value until its progress is exactly 1 and an end value exists. setStringValueCallback
 * adapts a callback over plain strings into one over TextStyleData, reusing a single holder and a
 * single result object for every frame.
 */
package o;

import java.util.List;

public class ListSizeBinder extends KeyframedAnimation {
    public ListSizeBinder(List list) {
        super(list);
    }

    @Override
    Object getValue(AnimationKeyframe keyframe, float keyframeProgress) {
        return this.getTextValue(keyframe, keyframeProgress);
    }

    TextStyleData getTextValue(AnimationKeyframe<TextStyleData> keyframe, float keyframeProgress) {
        if (this.valueCallback != null) {
            // A null end frame is passed to the callback as Float.MAX_VALUE, and a missing end
            // value is replaced by the start value, so the callback is never given a null end
            // value.
            return this.valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame.floatValue(), keyframe.startValue, (TextStyleData) (keyframe.endValue == null ? keyframe.startValue : keyframe.endValue), keyframeProgress, this.getCurrentKeyframeProgress(), this.getProgress());
        }
        // With an end value present, progress 0.99 still returns the start value, and only
        // progress 1.0 returns the end value.
        return (keyframeProgress != 1.0f || keyframe.endValue == null) ? keyframe.startValue : keyframe.endValue;
    }

    public void setStringValueCallback(FrameValueCallback<String> converter) {
        // Both objects are created once and overwritten on each call, so the callback returns the
        // same TextStyleData instance every frame.
        final FrameValueInfo holder = new FrameValueInfo<>();
        final TextStyleData result = new TextStyleData();
        super.setValueCallback(new FrameValueCallback() {
            @Override
            public Object getValue(FrameValueInfo frameInfo) {
                return convert(frameInfo);
            }

            // Maps the text of the current frame through the string callback and keeps the style of the active keyframe
            public TextStyleData convert(FrameValueInfo<TextStyleData> retainedValue) {
                holder.set(retainedValue.getStartFrame(), retainedValue.getEndFrame(), retainedValue.getStartValue().text, retainedValue.getEndValue().text, retainedValue.getKeyframeProgress(), retainedValue.getCurrentKeyframeProgress(), retainedValue.getOverallProgress());
                String conveyedValue = (String) converter.getValue(holder);
                // The end value's style is used only when the current keyframe progress is exactly
                // 1.0; only the text is replaced by the converted string.
                TextStyleData style = retainedValue.getCurrentKeyframeProgress() == 1.0f ? retainedValue.getEndValue() : retainedValue.getStartValue();
                result.set(conveyedValue, style.fontName, style.size, style.justification, style.tracking, style.lineHeight, style.baselineShift, style.color, style.strokeColor, style.strokeWidth, style.strokeOverFill, style.boxPosition, style.boxSize);
                return result;
            }
        });
    }
}
