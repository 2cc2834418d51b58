/*
 * Checks the log lines that reach the sender function given to s0, read through the list each test
 * collects. The @After hook clears the debugger callback on BrazeLogger so that one test's
 * registration cannot carry into the next.
 */
package com.braze.managers;

import static org.junit.Assert.assertEquals;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class LogFunctionReferenceTest {
  @After
  public void unregister() {
    BrazeLogger.INSTANCE.setSdkDebuggerCallback$android_sdk_base_release(null);
  }

  @Test
  public void splitsLogLinesIntoChunksUnderThePayloadLimitAndFlushesThem() throws Exception {
    List<List<String>> sent = new ArrayList<>();
    SdkDebuggerConfig config = new SdkDebuggerConfig(true, null, null, 0L, 60L, 10L);
    new s0(config, batch -> { synchronized (sent) { sent.add(batch); } return null; });
    // The callback is fetched back from BrazeLogger and called directly, as a log call would call
    // it.
    BrazeLogger.INSTANCE.getSdkDebuggerCallback$android_sdk_base_release()
        .invoke("t", BrazeLogger.Priority.I, "0123456789\nabc", null);
    // The first line alone is over the limit: it goes out whole, with no empty chunk before it.
    List<String> expected = Arrays.asList("I: \nI t: 0123456789", "abc ");
    // Waits up to about five seconds for a batch, since it arrives from another thread. For the
    // same reason the list is read and written only under its own lock.
    for (int i = 0; i < 500 && sent.isEmpty(); i++) {
      Thread.sleep(10);
    }
    synchronized (sent) {
      assertEquals(Arrays.asList(expected), sent);
    }
  }

  @Test
  public void forwardsNothingWhenDisabledOrForTheVersionBanner() {
    List<List<String>> sent = new ArrayList<>();
    s0 logger = new s0(new SdkDebuggerConfig(false, null, null, 0L, 0L, 100L), sent::add);
    LogFunctionReference reference = new LogFunctionReference(logger);
    reference.invoke("t", BrazeLogger.Priority.W, "hidden", null);
    // Forwarding is switched on only after the first message, so the banner line is tested with it
    // on. The empty list after b() shows that neither message was sent.
    logger.c.isEnabled = true;
    reference.invoke("t", BrazeLogger.Priority.W, "Braze v36.0.0 . started", null);
    logger.b();
    assertEquals(0, sent.size());
  }
}
