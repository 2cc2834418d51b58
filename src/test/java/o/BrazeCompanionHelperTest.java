/*
 * Checks that isAllowed accepts a single type only when it is not nullable. A pair of a
 * non-nullable and a nullable String is accepted, but a pair of two nullable ones is not.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BrazeCompanionHelperTest {
    @Test
    public void typeIsSubtypeOfAnyWhenItsLowerBoundIsNotNullable() {
        InitializationValue string = new InitializationValue(new QualifiedName("kotlin.String"), false);
        InitializationValue nullableString = new InitializationValue(new QualifiedName("kotlin.String"), true);

        assertTrue(BrazeCompanionHelper.INSTANCE.isAllowed(string));
        assertFalse(BrazeCompanionHelper.INSTANCE.isAllowed(nullableString));
        assertTrue(BrazeCompanionHelper.INSTANCE.isAllowed(new QualifiedAnnotationValue(string, nullableString)));
        assertFalse(BrazeCompanionHelper.INSTANCE.isAllowed(new QualifiedAnnotationValue(nullableString, nullableString)));
    }
}
