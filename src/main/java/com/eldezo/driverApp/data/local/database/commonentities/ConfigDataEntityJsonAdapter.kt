/*
 * Maps ConfigDataEntity to and from a JSON object with a single "tokens" array. Each element is
 * handled by the IntegrationTokenEntity adapter, which is obtained from Moshi through a
 * parameterized List type.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigDataEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigDataEntity>() {
    @Suppress("ktlint")
    private val options: JsonReader.Options =
        JsonReader.Options.of("tokens")

    @Suppress("ktlint")
    private val listOfIntegrationTokenEntityAdapter: JsonAdapter<List<IntegrationTokenEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IntegrationTokenEntity::class.java,
            ),
            kotlin.collections.emptySet(),
            "tokens",
        )

    override fun fromJson(reader: JsonReader): ConfigDataEntity {
        // Stays null until a "tokens" key is read, which lets the end of fromJson tell an absent
        // key from a present one.
        var tokens: List<IntegrationTokenEntity>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit "tokens": null throws a JsonDataException instead of producing an
                // empty list.
                0 ->
                    tokens =
                        this.listOfIntegrationTokenEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tokens", "tokens", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {}, the else branch runs and the data class default gives an empty token list.
        return if (tokens != null) {
            ConfigDataEntity(
                tokens = tokens,
            )
        } else {
            ConfigDataEntity()
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConfigDataEntity?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Only the tokens key is written; other keys skipped on read are not kept.
        writer.beginObject()
        writer.name("tokens")
        this.listOfIntegrationTokenEntityAdapter.toJson(writer, value.tokens)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigDataEntity)"
}
