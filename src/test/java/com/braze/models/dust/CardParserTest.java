/*
 * Checks that CardParser picks the card class from the JSON "type" field. "ccr" gives a CcrCard
 * and "banner" falls back to UnknownCard. An object with no type throws JSONException rather than
 * defaulting.
 */
package com.braze.models.dust;

import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardParserTest {
  @Test
  public void cardsAreParsedByTheirType() throws Exception {
    assertTrue(CardParser.INSTANCE.parseCard(new JSONObject("{\"type\":\"ccr\"}")) instanceof CcrCard);
    assertTrue(CardParser.INSTANCE.parseCard(new JSONObject("{\"type\":\"banner\"}")) instanceof UnknownCard);
  }

  @Test(expected = JSONException.class)
  public void aCardWithoutATypeIsRefused() throws Exception {
    CardParser.INSTANCE.parseCard(new JSONObject("{}"));
  }
}
