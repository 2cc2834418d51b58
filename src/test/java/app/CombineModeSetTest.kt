/*
 * Checks that CombineModeSet is a value type over its four CombineMode slots. Equal slots give
 * equal sets and equal hash codes, and a change in the last slot alone breaks equality.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CombineModeSetTest {
    @Test
    fun setsAreEqualWhenAllFourModesAre() {
        val set = CombineModeSet(CombineMode.OFF, CombineMode.ADDITIVE, CombineMode.MAXIMUM, CombineMode.OFF)
        val same = CombineModeSet(CombineMode.OFF, CombineMode.ADDITIVE, CombineMode.MAXIMUM, CombineMode.OFF)
        assertEquals(set, same)
        assertEquals(set.hashCode(), same.hashCode())
        assertNotEquals(set, CombineModeSet(CombineMode.OFF, CombineMode.ADDITIVE, CombineMode.MAXIMUM, CombineMode.ADDITIVE))
    }
}
