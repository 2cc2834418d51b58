/*
 * Checks rules of the event transport layer. EventScheduler reports an event for an unregistered
 * backend to its callback without touching storage or scheduling. The TransportEvent builder names
 * every missing required property, and EncodingCheckingFactory rejects encodings it was not given.
 * The request and privacy context builders produce values that compare equal by content.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.EventPriority;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventTransportRulesTest {
    @Test
    public void anEventForAnUnregisteredBackendIsReportedToTheCallbackAndNotStored() {
        // The registry is built over a real application context with no backend registered under
        // "nowhere".
        getLocusId registry = new getLocusId(new BackendContext(RuntimeEnvironment.getApplication(), new WallClock(), new WallClock()));
        List<Exception> results = new ArrayList<>();
        // No store, work scheduler or guard: reaching any of them would fail the test.
        new EventScheduler(Runnable::run, registry, null, null, null)
                .read(new getCategory("nowhere", null, EventPriority.DEFAULT), event(), results::add);
        assertTrue(results.get(0) instanceof IllegalArgumentException);
        // The message quotes the backend name taken from the getCategory passed to read.
        assertEquals("Transport backend 'nowhere' is not registered", results.get(0).getMessage());
    }

    @Test
    public void buildersNameWhatIsMissingAndFactoriesRefuseOtherEncodings() {
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> TransportEvent.builder().setTransportName("t").build());
        // All missing properties are listed together in one message, separated by spaces.
        assertEquals("Missing required properties: encodedPayload eventMillis uptimeMillis", missing.getMessage());

        EncodingCheckingFactory factory = new EncodingCheckingFactory(
                Collections.singleton(new PayloadEncoding("json")), new getCategory("b", null, EventPriority.DEFAULT), null);
        // The factory was given only the json encoding, so asking for a sender with proto throws.
        assertThrows(IllegalArgumentException.class,
                () -> factory.getSender("n", String.class, new PayloadEncoding("proto"), s -> new byte[0]));

        ExternalRequestContext request = ExternalRequestContext.builder().setOriginAssociatedProductId(5).build();
        // Two separate builds with the same product id are equal, so equality is by value.
        assertEquals(request, ExternalRequestContext.builder().setOriginAssociatedProductId(5).build());
        PrivacyContext context = PrivacyContext.builder().setRequest(request).build();
        assertEquals(request, context.getRequest());
        // Building with nothing set leaves the privacy context null rather than failing.
        assertNull(PrivacyContextValue.builder().build().getPrivacyContext());
        assertEquals(context, PrivacyContextValue.builder().setPrivacyContext(context).build().getPrivacyContext());
    }

    private static TransportEvent event() {
        // Sets every property the builder names as required, so build succeeds.
        return TransportEvent.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(2)
                .setEncodedPayload(new PayloadData(new PayloadEncoding("json"), new byte[] {1})).build();
    }
}
