/*
 * Converts AccountModel to and from JSON, mapping snake_case keys to the model's properties.
 * fromJson matches each key against a fixed option list, skips unknown keys, and then builds the
 * model. It fails when id or email is absent and uses defaults for other missing keys. toJson
 * writes all seven keys in a fixed order through the same per-type adapters, so fromJson can read
 * its output back.
 */
package com.eldezo.driverApp.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountModel>() {
    /**
     * The when in fromJson relies on this index order, so first_name is 2 and marketing_allowed is
     * 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "first_name",
            "last_name", "phone_number", "is_phone_verified", "marketing_allowed")

    /**
     * There is one adapter per value type, built once from the Moshi instance and reused for every
     * field of that type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isPhoneVerified")

    override fun toString(): String = "GeneratedJsonAdapter(AccountModel)"

    override fun fromJson(reader: JsonReader): AccountModel {
        // Each local starts as null, so a key missing from the input can be told apart from one
        // that was read.
        var id: Long? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var isPhoneVerified: Boolean? = null
        var isMarketingAllowed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not in the list; if a key
            // appears twice in the object, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for any known key throws, even for fields that have defaults, so a
                // null key and an absent key are handled differently.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'id' was null at ${reader.path}")
                1 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'email' was null at ${reader.path}")
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'firstName' was null at ${reader.path}")
                3 -> lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'lastName' was null at ${reader.path}")
                4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'phoneNumber' was null at ${reader.path}")
                5 -> isPhoneVerified = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'isPhoneVerified' was null at ${reader.path}")
                6 -> isMarketingAllowed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null " +
                        "value 'isMarketingAllowed' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of the entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 5, "email": "x"} yields empty name and phone fields and both flags
        // false.
        return AccountModel(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                email = email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}"),
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                phoneNumber = phoneNumber ?: "",
                isPhoneVerified = isPhoneVerified ?: false,
                isMarketingAllowed = isMarketingAllowed ?: false
        )
    }

    /**
     * Null is rejected; callers that need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AccountModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("is_phone_verified")
        booleanAdapter.toJson(writer, value.isPhoneVerified)
        writer.name("marketing_allowed")
        booleanAdapter.toJson(writer, value.isMarketingAllowed)
        writer.endObject()
    }
}
