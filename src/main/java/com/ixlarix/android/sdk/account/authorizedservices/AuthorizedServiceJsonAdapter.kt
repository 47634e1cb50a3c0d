/*
 * Converts AuthorizedService to and from a JSON object with Moshi, mapping seven snake_case keys
 * onto the constructor properties. fromJson reads keys in whatever order they arrive, matches each
 * by index against a fixed option list and stores its value in a nullable local. The object is
 * built only after the closing brace, once every key has been seen. toJson writes all seven keys
 * in a fixed order. Three adapters, for String, Long and Boolean, are fetched once from the Moshi
 * instance at construction; the single string adapter serves all five string fields.
 */
package com.ixlarix.android.sdk.account.authorizedservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizedServiceJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizedService>() {
    /**
     * The position of each name is its branch number in fromJson: 0 id, 1 user_id, 2 access_token,
     * 3 provider, 4 active, 5 expiration_date, 6 refresh_token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "access_token",
            "provider", "active", "expiration_date", "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * user_id is read as a JSON number through Moshi's Long adapter into the boxed local userId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isActive")

    /**
     * Capacity matches the built length: 21 characters for the prefix, plus 17 for the type name,
     * plus 1 for the parenthesis, gives 39.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AuthorizedService").append(')') }

    override fun fromJson(reader: JsonReader): AuthorizedService {
        reader.beginObject()
        var id: String? = null
        var userId: Long? = null
        var accessToken: String? = null
        var provider: String? = null
        var isActive: Boolean? = null
        var expirationDate: String? = null
        var refreshToken: String? = null
        // Keys may come in any order. A key given an explicit JSON null throws unexpectedNull at
        // once, naming both the property and the JSON key. A repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                2 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }
                3 -> {
                    provider = stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                4 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "active", reader)
                    }
                }
                5 -> {
                    expirationDate = stringAdapter.fromJson(reader)
                    if (expirationDate == null) {
                        throw Util.unexpectedNull("expirationDate", "expiration_date", reader)
                    }
                }
                6 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed along with their values, so extra fields from
                    // the server do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first absent key in this list
        // is the one reported. For example, an object lacking both provider and refresh_token
        // fails on provider.
        return AuthorizedService(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                accessToken = accessToken ?: throw Util.missingProperty("accessToken",
                        "access_token", reader),
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
                expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
                        "expiration_date", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                        "refresh_token", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null. Callers that need null handling must wrap
     * the adapter as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: AuthorizedService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as the option list, so the output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("expiration_date")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
