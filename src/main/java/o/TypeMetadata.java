/*
 * Annotation kept at runtime on types, carrying three string members, a version defaulting to 1
 * and an int array.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeMetadata {
	String c() default "";

	String f() default "";

	int version() default 1;

	String m() default "";

	int[] values() default {};
}
