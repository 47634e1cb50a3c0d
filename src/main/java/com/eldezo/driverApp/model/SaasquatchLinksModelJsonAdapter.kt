/*
 * Reads and writes a SaasquatchLinksModel as a JSON object whose keys are the mobile share-link
 * names. Unlike a strict adapter, it lets any key be absent: missing links keep the model's
 * empty-string defaults. An explicit null still throws. Unknown keys are skipped, and toJson
 * always writes all three keys.
 */
package com.eldezo.driverApp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaasquatchLinksModelJsonAdapter(moshi: Moshi) : JsonAdapter<SaasquatchLinksModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobileEmailShareLink",
            "mobileFacebookShareLink",
            "mobileTwitterShareLink")

    /**
     * All three fields are strings, so this one adapter serves each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "email")

    override fun fromJson(reader: JsonReader): SaasquatchLinksModel {
        var email: String? = null
        var facebook: String? = null
        var twitter: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")

                1 ->
                    facebook = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'facebook' was null at ${reader.path}")

                2 ->
                    twitter = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'twitter' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This default instance supplies the fallback values. For example,
        // {"mobileEmailShareLink":"x"} gives email "x", while facebook and twitter stay "".
        val t = SaasquatchLinksModel()

        return t.copy(
                email = email ?: t.email,
                facebook = facebook ?: t.facebook,
                twitter = twitter ?: t.twitter)
    }

    override fun toJson(writer: JsonWriter, value: SaasquatchLinksModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobileEmailShareLink")
        stringAdapter.toJson(writer, value.email)

        writer.name("mobileFacebookShareLink")
        stringAdapter.toJson(writer, value.facebook)

        writer.name("mobileTwitterShareLink")
        stringAdapter.toJson(writer, value.twitter)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SaasquatchLinksModel")
                    .append(')')
        }
    }
}
