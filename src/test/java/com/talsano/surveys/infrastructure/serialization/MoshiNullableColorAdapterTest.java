/*
 * Checks the colour adapters used with Moshi. The nullable one must round-trip colours whose alpha
 * byte is zero or small, and must read JSON null as 0. With MoshiColorAdapter it must also decode
 * a ClassicColorScheme from hex strings.
 */
package com.talsano.surveys.infrastructure.serialization;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoshiNullableColorAdapterTest {
  @Test
  public void coloursWithLowAlphaSurviveARoundTrip() throws Exception {
    MoshiNullableColorAdapter adapter = new MoshiNullableColorAdapter();
    // An alpha of 00 or 0A both come back unchanged, so the text form keeps the whole alpha byte.
    assertEquals(Integer.valueOf(0x00112233), adapter.fromJson(adapter.toJson(0x00112233)));
    assertEquals(Integer.valueOf(0x0A112233), adapter.fromJson(adapter.toJson(0x0A112233)));
    assertEquals(Integer.valueOf(0), adapter.fromJson("null"));
  }

  @Test
  public void readsAClassicThemeFromHexStrings() throws Exception {
    // Moshi asks adapters added earlier first, so the two colour adapters claim the colour fields.
    // KotlinJsonAdapterFactory, added last, handles the data class itself.
    Moshi moshi = new Moshi.Builder().add(new MoshiColorAdapter()).add(new MoshiNullableColorAdapter())
        .addLast(new KotlinJsonAdapterFactory()).build();
    ClassicColorScheme scheme = moshi.adapter(ClassicColorScheme.class).fromJson("{\"bg_primary\": \"#ffffff\","
        + " \"bg_secondary\": \"#f0f0f0\", \"accent\": \"#80ff0000\", \"text_primary\": \"#000000\","
        + " \"text_secondary\": \"#333333\", \"text_accent\": \"#ff0000\", \"overlay\": null}");
    // "#80ff0000" gives its alpha as the first byte, 0x80ff0000. The null overlay reads as 0, and
    // the scheme must equal itself after being written and read again.
    assertEquals(0x80ff0000, scheme.getAccent());
    assertEquals(Integer.valueOf(0), scheme.getOverlay());
    assertEquals(scheme, moshi.adapter(ClassicColorScheme.class).fromJson(moshi.adapter(ClassicColorScheme.class).toJson(scheme)));
  }
}
