/*
 * Checks the Kotlin metadata model: versions that compare by numeric components, a format version
 * read from a stream, the string table that rewrites strings by record, and the coroutine
 * dispatcher accessors. The string table test builds its records and strings by hand and then
 * reads them back by index.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class KotlinMetadataTest {
    @Test
    public void versionsCompareByPackedComponents() {
        // Components compare as numbers, so minor 10 beats minor 9 even though the other version
        // has patch 24.
        assertTrue(new Version(1, 10).compareTo(new Version(1, 9, 24)) > 0);
        // A missing patch is taken as 0.
        assertEquals(new Version(1, 2, 0), new Version(1, 2));
        assertEquals("1.2.3", new Version(1, 2, 3).toString());
        assertTrue(Version.CURRENT.compareTo(new Version(1, 0)) > 0);
        try {
            // A component of 256 is rejected.
            new Version(1, 256, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void formatVersionIsReadAsCountThenNumbers() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Written as big-endian ints: a count of 3, then the components 1, 0 and 2.
        for (int value : new int[] {3, 1, 0, 2}) out.writeInt(value);
        FormatVersion version = FormatVersion.Companion.parse(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals("1.0.2", version.toString());
        assertTrue(version.isCompatible());
        // Of the three versions here only 1.0.2 is accepted; a higher minor or a higher major is
        // not.
        assertFalse(new FormatVersion(1, 1, 0).isCompatible());
        assertFalse(new FormatVersion(2, 0, 0).isCompatible());
    }

    @Test
    public void stringTableRecordsCoverTheirCount() {
        // Each record covers its count of consecutive strings: plain takes indexes 0 and 1, desc
        // takes 2 and cut takes 3.
        Specs.Spec.Entry plain = new Specs.Spec.Entry(2, null, Specs.Spec.Entry.Operation.NONE, Collections.emptyList(), Collections.emptyList());
        Specs.Spec.Entry desc = new Specs.Spec.Entry(1, null, Specs.Spec.Entry.Operation.DESC_TO_CLASS_ID, Collections.emptyList(), Arrays.asList((int) '/', (int) '.'));
        Specs.Spec.Entry cut = new Specs.Spec.Entry(1, "prefix_name", Specs.Spec.Entry.Operation.NONE, Arrays.asList(7, 11), Collections.emptyList());
        // The second list marks index 1 as a local class name; index 3 is covered by cut, whose
        // own string replaces the table's entry.
        SpecModel model = new SpecModel(new Specs.Spec(Arrays.asList(plain, desc, cut), Arrays.asList(1)),
            new String[] {"first", "second", "Lkotlin/Outer$Inner;", "unused"});
        assertEquals("second", model.getString(1));
        // Under DESC_TO_CLASS_ID the descriptor comes back as a dotted class id, with the L and
        // the semicolon gone and both slash and dollar turned into dots.
        assertEquals("kotlin.Outer.Inner", model.getString(2));
        // The record string prefix_name is cut from index 7 to 11, leaving name.
        assertEquals("name", model.getString(3));
        assertTrue(model.isLocalClassName(1));
        assertFalse(model.isLocalClassName(0));
    }

    @Test
    public void dispatchersComeFromCoroutines() {
        assertSame(kotlinx.coroutines.Dispatchers.getDefault(), DispatcherProvider.getDefaultDispatcher());
        assertSame(kotlinx.coroutines.Dispatchers.getIO(), DispatcherProvider.getIoDispatcher());
        assertSame(kotlinx.coroutines.Dispatchers.getMain(), DispatcherProvider.getMainDispatcher());
        // The unconfined dispatcher needs no dispatch for the empty context.
        assertFalse(DispatcherProvider.unconfinedDispatcher.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
    }
}
