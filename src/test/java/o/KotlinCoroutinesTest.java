/*
 * Covers three coroutine-support pieces: SerialExecutor handing work to a TaskQueue built on a
 * dispatcher, UByteArray treating its bytes as unsigned values, and the default-argument path of
 * ChannelReader.fuse.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class KotlinCoroutinesTest {
    @Test
    public void serialExecutorRunsInlineUnlessTheDispatcherNeedsDispatch() throws Exception {
        SerialExecutor inline = new SerialExecutor();
        // taskQueue is assigned directly before execute is called. With the unconfined dispatcher
        // the task runs inline, so the recorded name is the calling thread's.
        inline.taskQueue = new TaskQueue(kotlinx.coroutines.Dispatchers.getUnconfined());
        List<String> ran = new ArrayList<>();
        inline.execute(() -> ran.add(Thread.currentThread().getName()));
        assertEquals(Arrays.asList(Thread.currentThread().getName()), ran);

        // Naming the only pool thread "pool" lets the test tell that the task was dispatched
        // rather than run by the caller.
        ExecutorService pool = Executors.newSingleThreadExecutor(task -> new Thread(task, "pool"));
        try {
            SerialExecutor queued = new SerialExecutor();
            queued.taskQueue = new TaskQueue(kotlinx.coroutines.ExecutorsKt.from(pool));
            CountDownLatch done = new CountDownLatch(1);
            String[] thread = new String[1];
            queued.execute(() -> {
                thread[0] = Thread.currentThread().getName();
                done.countDown();
            });
            // The latch waits at most five seconds, so a task that is never dispatched fails the
            // test instead of hanging it. The finally block shuts the pool down either way.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals("pool", thread[0]);
        } finally {
            pool.shutdown();
        }
    }

    @Test
    public void uByteArrayHoldsUnsignedValues() {
        UByteArray array = new UByteArray(new byte[] {1, (byte) 0xFF});
        assertEquals(2, array.size());
        assertTrue(array.contains(UByte.box((byte) 0xFF)));
        // A plain boxed byte is not a UByte, so contains is false for it even though 1 is in the
        // array.
        assertFalse(array.contains((byte) 1));
        // The byte 0xFF reads back as 255 rather than -1.
        assertEquals("255", array.toArray()[1].toString());
        assertEquals(new UByteArray(new byte[] {1, (byte) 0xFF}), array);
    }

    @Test
    public void fusedFlowDefaultsFillMaskedArguments() {
        Object[] seen = new Object[3];
        ChannelReader<String> reader = new ChannelReader<String>() {
            @Override
            public DataFlow<String> fuse(ExecutionContext context, int capacity, OverflowStrategy overflow) {
                seen[0] = context;
                seen[1] = capacity;
                seen[2] = overflow;
                return this;
            }

            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector<? super String> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                return kotlin.Unit.INSTANCE;
            }
        };
        // Mask 7 is binary 111, so all three arguments are replaced by defaults whatever was
        // passed: EmptyExecutionContext, capacity -3 and SUSPEND. With mask 0 in the next call,
        // the passed capacity 5 is kept.
        ChannelReader.DefaultImpls.fuse$default(reader, null, 5, OverflowStrategy.DROP_LATEST, 7, null);
        assertEquals(Arrays.asList(EmptyExecutionContext.INSTANCE, -3, OverflowStrategy.SUSPEND), Arrays.asList(seen));
        ChannelReader.DefaultImpls.fuse$default(reader, EmptyExecutionContext.INSTANCE, 5, OverflowStrategy.DROP_LATEST, 0, null);
        assertEquals(5, seen[1]);
    }
}
