package com.cyvazo.sdk.smartlook.util.logging.annotation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogAspectTest {
  @Test
  public void namesBecomeAMaskAndBack() {
    // Names are matched regardless of case, and unknown ones such as "nope" are skipped.
    // "Api_Calls" sets the SDK_METHODS bit, which prints back as API_CALLS.
    long mask = LogAspect.fromString$smartlooksdk_reactRelease("layout|Api_Calls|nope|SESSION");
    assertEquals(LogAspect.LAYOUT | LogAspect.SDK_METHODS | LogAspect.SESSION, mask);
    assertEquals("LAYOUT|API_CALLS|SESSION", LogAspect.toString$smartlooksdk_reactRelease(mask));
  }

  @Test
  public void aNameGivenTwiceKeepsItsOneBitAndAllReadsBack() {
    // A repeated name sets the same bit once, ALL survives a text round trip, and an empty mask
    // prints as the empty string.
    assertEquals(LogAspect.REST, LogAspect.fromString$smartlooksdk_reactRelease("REST|rest"));
    assertEquals(LogAspect.ALL,
        LogAspect.fromString$smartlooksdk_reactRelease(LogAspect.toString$smartlooksdk_reactRelease(LogAspect.ALL)));
    assertEquals("", LogAspect.toString$smartlooksdk_reactRelease(0));
  }
}
