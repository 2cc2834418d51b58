/*
 * Checks Retries.retry: it calls the action with an input and asks the validator for the next
 * input. It stops when the validator returns null or the tries run out.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RetriesTest {
    @Test
    public void retriesWithNewInputUntilValidatorStopsOrTriesRunOut() throws Exception {
        List<Integer> seen = new ArrayList<>();
        String result = Retries.<Integer, String, RuntimeException>retry(5, 1,
                input -> {
                    seen.add(input);
                    return "r" + input;
                },
                (input, res) -> input < 3 ? input + 1 : null);
        assertEquals("r3", result);
        assertEquals(List.of(1, 2, 3), seen);

        seen.clear();
        Retries.<Integer, String, RuntimeException>retry(2, 1, input -> {
            seen.add(input);
            return "";
        }, (input, res) -> input + 1);
        assertEquals(List.of(1, 2), seen);

        seen.clear();
        // Zero tries still calls the action once, with 7.
        Retries.<Integer, String, RuntimeException>retry(0, 7, input -> {
            seen.add(input);
            return "";
        }, (input, res) -> input + 1);
        assertEquals(List.of(7), seen);
    }
}
