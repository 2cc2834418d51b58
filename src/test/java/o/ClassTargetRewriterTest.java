/*
 * Checks that ClassTargetRewriter accepts TargetType and turns a year given under
 * KoreanCalendar.setSdkPlatform into the Gregorian year under TARGET_ELEMENT.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class ClassTargetRewriterTest {
    @Test
    public void koreanYearBecomesTheGregorianYear() {
        ClassTargetRewriter rewriter = new ClassTargetRewriter();
        assertTrue(rewriter.accepts(TargetType.class));
        assertTrue(rewriter.handles(KoreanCalendar.setSdkPlatform));
        TypeRef<?> parsed = new TypeRef<>().withInt(KoreanCalendar.setSdkPlatform, 4357);
        // 4357 comes out as 2024, an offset of 2333 years.
        assertEquals(2024, rewriter.rewrite(parsed, Locale.KOREAN, new ResolveContext()).getInt(TargetType.TARGET_ELEMENT));

        TypeRef<?> gregorian = new TypeRef<>().withInt(TargetType.TARGET_ELEMENT, 1999);
        // A value already under TARGET_ELEMENT passes through unchanged, and that element is not
        // one the rewriter handles.
        assertEquals(1999, rewriter.rewrite(gregorian, Locale.KOREAN, new ResolveContext()).getInt(TargetType.TARGET_ELEMENT));
        assertFalse(rewriter.handles(TargetType.TARGET_ELEMENT));
    }
}
