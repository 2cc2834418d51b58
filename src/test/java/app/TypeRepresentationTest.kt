/*
 * Checks that map on a type representation transforms each marker while keeping the names, their
 * order and the single or multi variant.
 */
package app

import o.SimpleName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TypeRepresentationTest {
    data class Named(val text: String) : TypeMarker

    @Test
    fun mapKeepsNamesAndVariant() {
        // Named is a data class, so entries compare by their text.
        val single = SingleTypeRepresentation(SimpleName.of("value"), Named("Int")).map { Named(it.text + "?") }
        assertTrue(single is SingleTypeRepresentation)
        assertEquals(listOf(SimpleName.of("value") to Named("Int?")), single.entries)
        val multi = MultiTypeRepresentation(listOf(SimpleName.of("a") to Named("A"), SimpleName.of("b") to Named("B")))
            .map { Named(it.text.lowercase()) }
        assertTrue(multi is MultiTypeRepresentation)
        assertEquals(listOf(SimpleName.of("a") to Named("a"), SimpleName.of("b") to Named("b")), multi.entries)
    }
}
