package o;

import com.facebook.react.bridge.Dynamic;

public class InsetValueReader extends DynamicValueReader {
    @Override
    public Object convert(Dynamic value) {
        return parseInset(value);
    }

    /**
     * convert delegates here, which gives direct callers the Inset type.
     */
    public Inset parseInset(Dynamic value) {
        return Inset.valueOf(value.asString());
    }
}
