/*
 * A runtime-retained class annotation whose required name, which has no default, can be read by
 * reflection.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the React native module that the annotated class is. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface getHorizontalMargins {
    String name();
}
