/*
 * Converts AuthorizedServiceModel to and from a JSON object with Moshi. fromJson walks the object
 * key by key, matches each key against the options table and fills one nullable local per
 * property. Once the object is closed it builds the model, failing on any key that was absent.
 * toJson writes the same seven keys back in a fixed order. The three delegate adapters are taken
 * from the Moshi instance once, at construction, and serve both directions.
 */
package com.eldezo.driverApp.network.model.authorizedservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorizedServiceModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedServiceModel>() {

    /**
     * The key order here fixes the indices returned by selectName, so branch 0 is id, 1 is
     * user_id, and so on up to 6 for refresh_token. Reordering this list without changing the when
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user_id",
        "access_token",
        "provider",
        "active",
        "expiration_date",
        "refresh_token"
    )

    /**
     * One String adapter serves all five string properties, and the long and boolean adapters use
     * the primitive types to match the non-null Kotlin properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): AuthorizedServiceModel {
        var id: String? = null
        var userId: Long? = null
        var accessToken: String? = null
        var provider: String? = null
        var isActive: Boolean? = null
        var expirationDate: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key is skipped along with
            // its whole value, so extra fields are ignored. A key that appears twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with the reader's current path, instead of
                // waiting for the missing-property check below.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at " + reader.path
                    )
                1 -> userId =
                    longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'userId' was null at " + reader.path
                    )
                2 -> accessToken =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'accessToken' was null at " + reader.path
                    )
                3 -> provider =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'provider' was null at " + reader.path
                    )
                4 -> isActive =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isActive' was null at " + reader.path
                    )
                5 -> expirationDate =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'expirationDate' was null at " + reader.path
                    )
                6 -> refreshToken =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'refreshToken' was null at " + reader.path
                    )
            }
        }
        // The locals are checked only after the object is closed, so the keys may arrive in any
        // order. For the input {"id":"a"} the id check passes and the userId check throws, because
        // the arguments are evaluated top to bottom.
        reader.endObject()
        return AuthorizedServiceModel(
            id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
            userId = userId ?: throw JsonDataException("Required property 'userId' missing at " + reader.path),
            accessToken = accessToken ?: throw JsonDataException(
                "Required property 'accessToken' missing at " + reader.path
            ),
            provider = provider ?: throw JsonDataException("Required property 'provider' missing at " + reader.path),
            isActive = isActive ?: throw JsonDataException("Required property 'isActive' missing at " + reader.path),
            expirationDate = expirationDate ?: throw JsonDataException(
                "Required property 'expirationDate' missing at " + reader.path
            ),
            refreshToken = refreshToken ?: throw JsonDataException(
                "Required property 'refreshToken' missing at " + reader.path
            )
        )
    }

    /**
     * A null model throws NullPointerException, so a caller that needs to write null must wrap
     * this adapter with nullSafe. Every property is written under the same snake_case key that
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: AuthorizedServiceModel?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("expiration_date")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AuthorizedServiceModel" + ')'
    }
}
