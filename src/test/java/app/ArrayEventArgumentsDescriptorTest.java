/*
 * Checks how ArrayEventArgumentsDescriptor maps Java target names onto Kotlin AnnotationTarget
 * values under the allowedTargets key. Arguments come from a lambda, and each one is either a
 * single named entry or an array of entries.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.annotation.AnnotationTarget;
import o.SimpleName;
import o.Value;
import org.junit.Test;

public class ArrayEventArgumentsDescriptorTest {
    static UserDependencyEvent entry(String name) {
        return () -> name;
    }

    static Map<SimpleName, Value<Object>> targetsOf(EventArgument... arguments) {
        return new ArrayEventArgumentsDescriptor(() -> Arrays.asList(arguments), new DependencyProvider()).getAllValueArguments();
    }

    @Test
    public void javaTargetIsReadAsKotlinAllowedTargets() {
        PushNotificationEvent array = () -> Arrays.asList(entry("METHOD"), entry("TYPE"), entry("PACKAGE"));
        // METHOD expands to three targets, TYPE becomes CLASS and PACKAGE becomes FILE, kept in
        // the order of the entries.
        assertEquals(Arrays.asList(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
                AnnotationTarget.CLASS, AnnotationTarget.FILE),
            targetsOf(array).get(SimpleName.of("allowedTargets")).getValue());
        assertEquals(Collections.singletonList(AnnotationTarget.FIELD), targetsOf(entry("FIELD")).get(SimpleName.of("allowedTargets")).getValue());
        // With no arguments the map is empty rather than holding an empty list.
        assertTrue(targetsOf().isEmpty());
    }
}
