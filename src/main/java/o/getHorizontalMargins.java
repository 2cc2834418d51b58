package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names a React native module (React Native's @ReactModule). */
@Retention(RetentionPolicy.RUNTIME)
public @interface getHorizontalMargins {
    String name();
}
