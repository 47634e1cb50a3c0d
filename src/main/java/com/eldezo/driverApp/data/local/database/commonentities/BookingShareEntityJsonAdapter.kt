/*
 * Converts a BookingShareEntity to and from a JSON object of seven keys using Moshi. Keys are
 * matched through the options table, and each value is parsed by one of three child adapters taken
 * from the Moshi instance at construction. The entity is built only after the closing brace, so
 * missing keys simply stay null. Writing uses the same child adapters in a fixed key order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookingShareEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingShareEntity>() {
    /**
     * Key order here defines the indices selectName returns, so the when branches in fromJson must
     * stay aligned with it: "id" is 0 and "shareCode" is 6.
     */
    @Suppress("ktlint")
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "sharedStatus",
            "sharedWith",
            "sharedAt",
            "acceptedAt",
            "deletedAt",
            "shareCode",
        )

    @Suppress("ktlint")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            kotlin.collections.emptySet(),
            "id",
        )

    /**
     * One instance is shared by all five string fields, sharedStatus through shareCode, for both
     * reading and writing.
     */
    @Suppress("ktlint")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "sharedStatus",
        )

    /**
     * Unlike the other fields, sharedWith is non-null, so a JSON null read by this adapter is
     * rejected in fromJson.
     */
    @Suppress("ktlint")
    private val listOfShareEntityAdapter: JsonAdapter<List<ShareEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ShareEntity::class.java),
            kotlin.collections.emptySet(),
            "sharedWith",
        )

    override fun fromJson(reader: JsonReader): BookingShareEntity {
        var id: Int? = null
        var sharedStatus: String? = null
        var sharedWith: List<ShareEntity>? = null
        var sharedAt: String? = null
        var acceptedAt: String? = null
        var deletedAt: String? = null
        var shareCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, since each branch just
            // reassigns its local.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields in
                    // the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> sharedStatus = this.nullableStringAdapter.fromJson(reader)
                // An explicit "sharedWith": null fails with a JsonDataException naming the field
                // and path, whereas an absent key is tolerated and handled below.
                2 ->
                    sharedWith =
                        this.listOfShareEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sharedWith",
                                "sharedWith",
                                reader,
                            )
                3 -> sharedAt = this.nullableStringAdapter.fromJson(reader)
                4 -> acceptedAt = this.nullableStringAdapter.fromJson(reader)
                5 -> deletedAt = this.nullableStringAdapter.fromJson(reader)
                6 -> shareCode = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Two constructor calls are needed because Kotlin cannot leave out a single argument based
        // on a runtime check; for example, input {"id":5} takes the else branch and keeps the
        // default sharedWith.
        return if (sharedWith != null) {
            BookingShareEntity(
                id = id,
                sharedStatus = sharedStatus,
                sharedWith = sharedWith,
                sharedAt = sharedAt,
                acceptedAt = acceptedAt,
                deletedAt = deletedAt,
                shareCode = shareCode,
            )
        } else {
            // sharedWith falls back to its default value
            BookingShareEntity(
                id = id,
                sharedStatus = sharedStatus,
                sharedAt = sharedAt,
                acceptedAt = acceptedAt,
                deletedAt = deletedAt,
                shareCode = shareCode,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BookingShareEntity?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in this fixed order, including fields whose value is null, which the
        // nullable adapters pass to the writer as null.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("sharedStatus")
        this.nullableStringAdapter.toJson(writer, value.sharedStatus)
        writer.name("sharedWith")
        this.listOfShareEntityAdapter.toJson(writer, value.sharedWith)
        writer.name("sharedAt")
        this.nullableStringAdapter.toJson(writer, value.sharedAt)
        writer.name("acceptedAt")
        this.nullableStringAdapter.toJson(writer, value.acceptedAt)
        writer.name("deletedAt")
        this.nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("shareCode")
        this.nullableStringAdapter.toJson(writer, value.shareCode)
        writer.endObject()
    }

    /**
     * Returns a fixed label identifying the adapter; it plays no part in reading or writing JSON.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BookingShareEntity)"
}
