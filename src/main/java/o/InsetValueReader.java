package o;

import app.DateTimeMode;
import com.facebook.react.bridge.Dynamic;

public class InsetValueReader extends DynamicValueReader {
    @Override
    public Object convert(Dynamic value) {
        return parseInset(value);
    }

    /**
     * convert delegates here, which gives direct callers the picker's mode (date, time or datetime).
     */
    public DateTimeMode parseInset(Dynamic value) {
        return DateTimeMode.valueOf(value.asString());
    }
}
