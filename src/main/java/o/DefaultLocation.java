/*
 * Annotation kept at runtime, so reflection can read its one required flag, useDefault.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DefaultLocation {

    boolean useDefault();
}
