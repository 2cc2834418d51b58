/*
 * Declares one setter per SVG group property for a React Native view manager, each taking the
 * target view and the prop value. The value type follows the kind of prop. Props such as fill,
 * stroke, font, size and position take a Dynamic, because they may arrive as different JavaScript
 * types. The matrix and prop list take a ReadableArray. Enum-like rules, caps, joins and effects
 * take an int, and references such as clip path, mask, filter and markers take a String.
 */
package app;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SvgSizedGroupManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
    void setClipPath(T view, String value);

    void setClipRule(T view, int value);

    /**
     * The value is an Integer rather than an int, so it can be null.
     */
    void setColor(T view, Integer value);

    void setDisplay(T view, String value);

    void setFill(T view, Dynamic value);

    void setFillOpacity(T view, float value);

    void setFillRule(T view, int value);

    void setFilter(T view, String value);

    void setFont(T view, Dynamic value);

    void setFontSize(T view, Dynamic value);

    void setFontWeight(T view, Dynamic value);

    void setHeight(T view, Dynamic value);

    void setMarkerEnd(T view, String value);

    void setMarkerMid(T view, String value);

    void setMarkerStart(T view, String value);

    void setMask(T view, String value);

    void setMatrix(T view, ReadableArray value);

    void setName(T view, String value);

    void setOpacity(T view, float value);

    void setPointerEvents(T view, String value);

    void setPropList(T view, ReadableArray value);

    void setResponsible(T view, boolean value);

    void setStroke(T view, Dynamic value);

    void setStrokeDasharray(T view, Dynamic value);

    void setStrokeDashoffset(T view, float value);

    void setStrokeLinecap(T view, int value);

    void setStrokeLinejoin(T view, int value);

    void setStrokeMiterlimit(T view, float value);

    void setStrokeOpacity(T view, float value);

    void setStrokeWidth(T view, Dynamic value);

    void setVectorEffect(T view, int value);

    void setWidth(T view, Dynamic value);

    void setX(T view, Dynamic value);

    void setY(T view, Dynamic value);
}
