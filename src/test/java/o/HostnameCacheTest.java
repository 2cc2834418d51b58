/*
 * Checks HostnameCache, built from an expiry of 60_000 and a lookup supplier. Within that time the
 * canonical host name is looked up once and reused, and a lookup that throws UnknownHostException
 * yields null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class HostnameCacheTest {
  @Test
  public void theHostNameIsLookedUpOnceAndKeptUntilItExpires() throws Exception {
    AtomicInteger lookups = new AtomicInteger();
    InetAddress host = InetAddress.getByAddress("box.local", new byte[] {10, 0, 0, 7});
    HostnameCache cache = new HostnameCache(60_000, () -> {
      lookups.incrementAndGet();
      return host;
    });
    assertEquals(host.getCanonicalHostName(), cache.getHostname());
    assertEquals(host.getCanonicalHostName(), cache.getHostname());
    // Two reads within the expiry cost a single lookup.
    assertEquals(1, lookups.get());
    cache.close();
  }

  @Test
  public void aFailedLookupGivesNoName() {
    HostnameCache cache = new HostnameCache(60_000, () -> {
      throw new java.net.UnknownHostException();
    });
    assertNull(cache.getHostname());
    cache.close();
  }
}
