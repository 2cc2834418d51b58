package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class isChannelBlockedTest {
  @Test
  public void theHostNameIsLookedUpOnceAndKeptUntilItExpires() throws Exception {
    AtomicInteger lookups = new AtomicInteger();
    InetAddress host = InetAddress.getByAddress("box.local", new byte[] {10, 0, 0, 7});
    isChannelBlocked cache = new isChannelBlocked(60_000, () -> {
      lookups.incrementAndGet();
      return host;
    });
    assertEquals(host.getCanonicalHostName(), cache.BrazeNetworkFailureEventRequestType());
    assertEquals(host.getCanonicalHostName(), cache.BrazeNetworkFailureEventRequestType());
    assertEquals(1, lookups.get());
    cache.close();
  }

  @Test
  public void aFailedLookupGivesNoName() {
    isChannelBlocked cache = new isChannelBlocked(60_000, () -> {
      throw new java.net.UnknownHostException();
    });
    assertNull(cache.BrazeNetworkFailureEventRequestType());
    cache.close();
  }
}
