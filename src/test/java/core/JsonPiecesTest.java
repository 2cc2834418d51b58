/*
 * Spot-checks the escape and token tables for JSON text, and HashCombiner's rule of 31 times the
 * hash plus the element's hash, where a null element adds 0.
 */
package core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonPiecesTest {
    @Test
    public void escapesAndTokenClasses() {
        assertEquals('\n', JsonCharTables.escapeTable['n']);
        assertEquals('"', JsonCharTables.escapeTable['"']);
        assertEquals(JsonCharTables.tokenTable[' '], JsonCharTables.tokenTable['\t']);
        assertEquals(31 * 7 + "x".hashCode(), HashCombiner.INSTANCE.combineHash(7, "x"));
        assertEquals(31 * 7, HashCombiner.INSTANCE.combineHash(7, null));
    }
}
