/*
 * Converts TokenInfo to and from JSON with Moshi, mapping the snake_case keys to constructor
 * parameters. fromJson collects each recognised field into a local, then builds the object through
 * the plain constructor, or, when scopes was absent, through the constructor that takes a default
 * mask so TokenInfo's own empty-list default applies. toJson writes every field in a fixed key
 * order, including a null resource owner id. The sub-adapters are resolved once per adapter
 * instance from the Moshi passed in.
 */
package com.seltenex.android.sdk.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenInfo>() {
    /**
     * The indices of these names are what selectName returns in fromJson, so their order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resource_owner_id", "application", "scopes", "expires_in_seconds", "created_at"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "resourceOwnerId")

    private val applicationInfoAdapter: JsonAdapter<ApplicationInfo> =
        moshi.adapter<ApplicationInfo>(ApplicationInfo::class.java, emptySet(), "application")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "scopes"
    )

    /**
     * Shared by expires_in_seconds and created_at.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresInSeconds")

    /**
     * Caches the reflective lookup of the defaults constructor; two threads may both perform the
     * lookup, and the volatile write makes whichever result is stored visible to later calls.
     */
    @Volatile
    private var constructorRef: Constructor<TokenInfo>? = null

    override fun fromJson(reader: JsonReader): TokenInfo {
        var resourceOwnerId: String? = null
        var application: ApplicationInfo? = null
        var scopes: List<String>? = null
        var expiresInSeconds: Long? = null
        var createdAt: Long? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    resourceOwnerId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    application = applicationInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "application", "application", reader
                        )
                }

                2 -> {
                    scopes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scopes", "scopes", reader
                    )
                    // Bit 2 stands for scopes, the third constructor parameter; -1 with that bit
                    // cleared equals 0xfffffffb. A repeated scopes key overwrites the list and
                    // clears the same bit again.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    expiresInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresInSeconds", "expires_in_seconds", reader
                    )
                }

                4 -> {
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "created_at", reader
                    )
                }
            }
        }
        reader.endObject()
        // The mask only equals this value when the scopes branch ran, so the cast of scopes below
        // never sees null; absent required fields still throw missingProperty here.
        if (mask0 == 0xfffffffb.toInt()) {
            return TokenInfo(
                resourceOwnerId = resourceOwnerId,
                application = application
                    ?: throw Util.missingProperty("application", "application", reader),
                scopes = scopes as List<String>,
                expiresInSeconds = expiresInSeconds ?: throw Util.missingProperty(
                    "expiresInSeconds", "expires_in_seconds", reader
                ),
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt", "created_at", reader
                ),
            )
        } else {
            // The arguments are the five properties, the int mask and the marker placeholder. This
            // branch is only reached with mask0 still -1, so bit 2 is set and the constructor
            // substitutes TokenInfo's empty-list default for the null scopes.
            val constructor = this.constructorRef ?: TokenInfo::class.java.getDeclaredConstructor(
                String::class.java,
                ApplicationInfo::class.java,
                List::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            val resultInstance = constructor.newInstance(
                resourceOwnerId,
                application ?: throw Util.missingProperty(
                    "application", "application", reader
                ),
                scopes,
                expiresInSeconds ?: throw Util.missingProperty(
                    "expiresInSeconds", "expires_in_seconds", reader
                ),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                mask0,
                null,
            )
            return resultInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: TokenInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("resource_owner_id")
        nullableStringAdapter.toJson(writer, value.resourceOwnerId)
        writer.name("application")
        applicationInfoAdapter.toJson(writer, value.application)
        writer.name("scopes")
        listOfStringAdapter.toJson(writer, value.scopes)
        writer.name("expires_in_seconds")
        longAdapter.toJson(writer, value.expiresInSeconds)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * The capacity of 31 is exact: 21 characters for "GeneratedJsonAdapter(", 9 for "TokenInfo"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenInfo").append(')')
    }
}
