package com.talsano.surveys.infrastructure.serialization;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoshiNullableColorAdapterTest {
  @Test
  public void coloursWithLowAlphaSurviveARoundTrip() throws Exception {
    MoshiNullableColorAdapter adapter = new MoshiNullableColorAdapter();
    assertEquals(Integer.valueOf(0x00112233), adapter.fromJson(adapter.toJson(0x00112233)));
    assertEquals(Integer.valueOf(0x0A112233), adapter.fromJson(adapter.toJson(0x0A112233)));
    assertEquals(Integer.valueOf(0), adapter.fromJson("null"));
  }
}
