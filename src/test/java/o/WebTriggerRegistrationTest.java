/*
 * Checks that a web trigger registration converts into the platform request carrying its
 * destination and each source's URI and debug-key flag, and that it compares by value and prints
 * with a closing brace.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTriggerRegistrationTest {
    @Test
    public void convertsToThePlatformRequest() {
        Uri destination = Uri.parse("https://example.test");
        WebTriggerRegistration registration = new WebTriggerRegistration(
                List.of(new WebSource(Uri.parse("https://a.test/t"), true)), destination);
        // Conversion keeps the order of the sources, so index 0 is the only source given.
        WebTriggerRegistrationRequest request = registration.toWebTriggerRegistrationRequest();
        assertEquals(destination, request.getDestination());
        assertEquals(Uri.parse("https://a.test/t"), request.getTriggerParams().get(0).getRegistrationUri());
        assertTrue(request.getTriggerParams().get(0).isDebugKeyAllowed());
        // A separately built registration with equal sources and destination must compare equal.
        assertEquals(new WebTriggerRegistration(List.of(new WebSource(Uri.parse("https://a.test/t"), true)), destination), registration);
        assertTrue(registration.toString().endsWith(" }"));
    }
}
