/*
 * Converts AuthorizedServicesEmbedded to and from a JSON object with one required key,
 * "pw:authorized_services", whose array goes through a list adapter obtained from Moshi. fromJson
 * skips unknown keys and fails if the key is missing or null. toJson always writes the key.
 */
package com.seltenex.android.sdk.account.internal.authorizedservices

import com.seltenex.android.sdk.account.authorizedservices.AuthorizedService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorizedServicesEmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedServicesEmbedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pw:authorized_services")

    /**
     * Asking for the parameterized List<AuthorizedService> type makes Moshi supply a list adapter
     * that turns each array element into an AuthorizedService.
     */
    private val listOfAuthorizedServiceAdapter: JsonAdapter<List<AuthorizedService>?> =
            moshi.adapter<List<AuthorizedService>?>(Types.newParameterizedType(List::class.java,
            AuthorizedService::class.java), emptySet<Annotation>(), "authorizedServices")

    /**
     * The capacity of 48 is 21 prefix characters, 26 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AuthorizedServicesEmbedded").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthorizedServicesEmbedded {
        var authorizedServices: List<AuthorizedService>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list is rejected here rather than being stored.
                    authorizedServices = listOfAuthorizedServiceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("authorizedServices", "pw:authorized_services", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, raises missingProperty, while an empty array
        // still builds a body with an empty list.
        return AuthorizedServicesEmbedded(
            authorizedServices ?: throw Util.missingProperty("authorizedServices", "pw:authorized_services",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorizedServicesEmbedded?) {
        // Null is refused, so nullable use needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:authorized_services")
        listOfAuthorizedServiceAdapter.toJson(writer, value.authorizedServices)
        writer.endObject()
    }
}
