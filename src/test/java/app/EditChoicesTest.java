/*
 * Builds an EditChoices store on the SQLite file "events-test.db" and checks four things: it
 * refuses an oversized payload, keeps a one-byte one, lists the context it was stored under, and
 * drops a loaded batch once it has failed MAX_RETRIES times.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import o.ChannelConfigFactory;
import o.ConfigSource;
import o.PayloadData;
import o.StoredEvent;
import o.TransportEvent;
import o.getCategory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditChoicesTest {
    @Test
    public void storeRefusesOversizedPayloadsAndDropsEventsAfterTooManyFailedTries() {
        // Both clock suppliers read the wall clock, and the last supplier always answers "pkg".
        EditChoices store = new EditChoices(System::currentTimeMillis, System::currentTimeMillis,
                ConfigSource.provideConfig(),
                ChannelConfigFactory.createConfig(RuntimeEnvironment.getApplication(), "events-test.db", 1), () -> "pkg");
        getCategory context = new getCategory("b", new byte[] {9}, EventPriority.DEFAULT);

        // An 81921-byte payload gets null back from asBinder and is not kept.
        assertNull(store.asBinder(context, event(new byte[81921])));
        store.asBinder(context, event(new byte[] {1}));
        // A getCategory that differs from the stored one only in its byte array (null instead of
        // {9}) has nothing pending, so that array takes part in matching.
        assertFalse(store.hasPendingEventsFor(new getCategory("b", null, EventPriority.DEFAULT)));
        assertEquals(context, store.loadActiveContexts().iterator().next());

        List<StoredEvent> batch = store.loadBatch(context);
        assertEquals(1, batch.size());
        for (int i = 1; i < EditChoices.MAX_RETRIES; i++) {
            store.recordFailure(batch);
        }
        assertTrue(store.hasPendingEventsFor(context));
        store.recordFailure(batch);
        assertFalse(store.hasPendingEventsFor(context));
    }

    private static TransportEvent event(byte[] payload) {
        return TransportEvent.builder().setTransportName("t").setEventMillis(System.currentTimeMillis())
                .setUptimeMillis(1).setEncodedPayload(new PayloadData(new Encoding("json"), payload)).build();
    }
}
