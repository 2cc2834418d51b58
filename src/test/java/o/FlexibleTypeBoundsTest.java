/*
 * Checks the flexible-type helpers: a QualifiedAnnotationValue built from a non-null and a
 * nullable String is recognised and returned as is, and it yields its first and second constructor
 * values.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlexibleTypeBoundsTest {
    @Test
    public void flexibleTypeGivesItsBoundsAndSimpleTypeItself() {
        InitializationValue string = new InitializationValue(new QualifiedName("kotlin.String"), false);
        InitializationValue nullableString = new InitializationValue(new QualifiedName("kotlin.String"), true);
        QualifiedAnnotationValue platform = new QualifiedAnnotationValue(string, nullableString);

        assertTrue(OfflineAnnotationUtils.isQualified(platform));
        assertSame(platform, OfflineAnnotationUtils.asQualified(platform));
        assertSame(string, OfflineAnnotationUtils.getInitialization(platform));
        assertSame(nullableString, OfflineAnnotationUtils.getQualifiedInitialization(platform));
        assertFalse(OfflineAnnotationUtils.isQualified(string));
        // A plain InitializationValue is not flexible, and getQualifiedInitialization falls back
        // to the value itself.
        assertSame(string, OfflineAnnotationUtils.getQualifiedInitialization(string));
    }
}
