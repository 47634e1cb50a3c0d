/*
 * Converts Session to and from JSON with Moshi. Reading walks the object's names, hands
 * oauth_credentials to the Token adapter obtained from the Moshi instance, and skips any other
 * name. Writing emits that single key on every call.
 */
package com.ixlarix.android.sdk.bookings

import com.ixlarix.android.sdk.auth.token.Token
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    /**
     * selectName returns 0 for oauth_credentials and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oauth_credentials")
    private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter<Token?>(Token::class.java,
            emptySet(), "oauthCredentials")

    override fun toString(): String = "GeneratedJsonAdapter(Session)"

    override fun fromJson(reader: JsonReader): Session {
        reader.beginObject()
        var oauthCredentials: Token? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit JSON null both leave oauthCredentials null, so
                // this adapter never raises a missing-property error.
                0 -> oauthCredentials = nullableTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key repeats, the last value read is the one kept.
        return Session(
                oauthCredentials = oauthCredentials
        )
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oauth_credentials")
        nullableTokenAdapter.toJson(writer, value_.oauthCredentials)
        writer.endObject()
    }
}
