/*
 * LoaderWrapper passes a request to its loader and returns a Result whose get() gives the loader's
 * value at once. It reports that value to the listener only when the executor runs the task it
 * queued.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LoaderWrapperTest {
    @Test
    public void eachValueReadFromAWrappedResultIsReportedOnTheExecutor() {
        List<Object> reported = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        Result.Request request = new Result.Request() { };
        // The loader's result gives "loaded" only for the exact request object the test built.
        Result.Loader loader = asked -> () -> asked == request ? "loaded" : "other";
        Result result = new LoaderWrapper(loader, queued::add, reported::add).load(request);
        assertEquals("loaded", result.get());
        assertEquals(0, reported.size());
        // Running the queued task is what delivers the report.
        queued.get(0).run();
        assertEquals(List.of("loaded"), reported);
    }
}
