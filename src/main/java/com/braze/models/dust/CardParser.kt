/*
 * Turns card JSON into a DustCard by its "type" value; only "ccr" gives a known card, and any
 * other type gives UnknownCard.
 */
package com.braze.models.dust

import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

object CardParser {
    @Throws(JSONException::class)
    fun parseCard(json: JSONObject): DustCard {
        // A missing "type" key throws JSONException rather than returning UnknownCard.
        return when (json.getString("type")) {
            "ccr" -> CcrCard()
            else -> {
                brazelog { "Failed to parse json. Returning unknown.\n$json" }
                UnknownCard()
            }
        }
    }
}
