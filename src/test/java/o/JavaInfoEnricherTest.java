/*
 * Checks that JavaInfoEnricher fills the runtime name and version of an event only when both are
 * absent. An empty ItemFolder gets both configured values, while an access001 whose runtime
 * already has version "21" keeps its null name and that version.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.sentry.protocol.MediaSessionCompatToken;
import org.junit.Test;

public class JavaInfoEnricherTest {
  @Test
  public void fillsTheRuntimeOnlyWhenNeitherNameNorVersionIsSet() {
    JavaInfoEnricher enricher = new JavaInfoEnricher("17.0.9", "Acme");
    ItemFolder event = enricher.enrich(new ItemFolder(), new EnrichContext());
    assertEquals("Acme", event.getSessionData().getUser().getName());
    assertEquals("17.0.9", event.getSessionData().getUser().getVersion());

    // A set version alone is enough to stop the enricher, so the name stays null rather than being
    // filled in.
    io.sentry.protocol.access001 transaction = new io.sentry.protocol.access001();
    MediaSessionCompatToken runtime = new MediaSessionCompatToken();
    runtime.verifyNotNull("21");
    transaction.getSessionData().setUser(runtime);
    enricher.enrich(transaction, new EnrichContext());
    assertEquals(null, runtime.getName());
    assertEquals("21", runtime.getVersion());
  }
}
