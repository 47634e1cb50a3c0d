/*
 * Converts AuthorizedServices to and from JSON with Moshi, mapping the Kotlin property embedded to
 * the JSON key "_embedded". Reading walks the object's names, passes the "_embedded" value to a
 * nested adapter obtained from the Moshi instance, and skips every other key. Writing emits only
 * that one key.
 */
package com.ixlarix.android.sdk.account.authorizedservices

import com.ixlarix.android.sdk.account.internal.authorizedservices.AuthorizedServicesEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
class AuthorizedServicesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedServices>() {
    /**
     * selectName returns 0 for "_embedded" and -1 for any other name, which the branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_embedded")

    private val authorizedServicesEmbeddedAdapter: JsonAdapter<AuthorizedServicesEmbedded> =
            moshi.adapter(AuthorizedServicesEmbedded::class.java, emptySet(), "embedded")

    /**
     * Capacity 40 fits the text exactly: 21 characters of prefix, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("AuthorizedServices").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): AuthorizedServices {
        var embedded: AuthorizedServicesEmbedded? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "_embedded" appears more than once, each occurrence is parsed and the
                    // last one wins; an explicit JSON null throws at once.
                    val embeddedValue = authorizedServicesEmbeddedAdapter.fromJson(reader)
                    if (embeddedValue == null) {
                        throw Util.unexpectedNull("embedded", "_embedded", reader)
                    } else {
                        embedded = embeddedValue
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "_embedded" key is detected only after the whole object has been consumed, so
        // {"other":1} fails here with a missing-property error.
        return AuthorizedServices(
                embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorizedServices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_embedded")
        authorizedServicesEmbeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }
}
