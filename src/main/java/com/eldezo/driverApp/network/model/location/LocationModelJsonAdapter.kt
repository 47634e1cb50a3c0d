/*
 * Converts a location between JSON and LocationModel with Moshi, mapping snake_case keys to the
 * model's camelCase properties. One Moshi adapter per property type is built at construction, and
 * both directions share it. Reading walks the object key by key and matches each name against a
 * fixed option table. It then checks the required values, builds the model, and applies the
 * booking-extension flag last through copy. Writing emits every key in the same fixed order, and a
 * null model is rejected rather than written.
 */
package com.eldezo.driverApp.network.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationModel>() {
    /**
     * Each position here is the index selectName returns, so an entry must stay at the same index
     * as its branch in fromJson; a new key means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "address1", "address2", "city", "state", "postal_code",
            "country", "currency", "entrances", "photos", "timezone", "description",
            "rating_summary", "scan_format", "validation_method", "directions",
            "hours", "supports_booking_extension")

    /**
     * The last argument names the property in Moshi's error messages; this adapter serves every
     * required string field, and fromJson turns their nulls into errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This is the same String type as stringAdapter; the only difference is in fromJson, which
     * keeps this adapter's results even when they are null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address2")

    private val listOfEntranceModelAdapter: JsonAdapter<List<EntranceModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EntranceModel::class.java),
            emptySet(), "entrances")

    private val listOfPhotoModelAdapter: JsonAdapter<List<PhotoModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoModel::class.java),
            emptySet(), "photos")

    private val nullableRatingSummaryModelAdapter: JsonAdapter<RatingSummaryModel?> =
            moshi.adapter(RatingSummaryModel::class.java, emptySet(),
                    "ratingSummary")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "hours")

    /**
     * Used for a required flag: a JSON null throws in fromJson, while a missing key falls back to
     * the model's default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isBookingExtensionSupported")

    /**
     * Every property starts as null, so after the object ends null means the key never appeared
     * (or, for optional fields, was explicitly null); a repeated key keeps its last value, so
     * {"id":"a","id":"b"} yields id "b".
     */
    override fun fromJson(reader: JsonReader): LocationModel {
        var id: String? = null
        var name: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        var currency: String? = null
        var entrances: List<EntranceModel>? = null
        var photos: List<PhotoModel>? = null
        var timezone: String? = null
        var description: String? = null
        var ratingSummary: RatingSummaryModel? = null
        var scanFormat: String? = null
        var validationMethod: String? = null
        var directions: String? = null
        var hours: List<String>? = null
        var isBookingExtensionSupported: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields an explicit JSON null fails at once, with the reader's path
                // locating the bad value; an absent key is caught later, when the model is built.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                2 -> address1 = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'address1' was null at ${reader.path}")
                // Optional: null and a missing key both leave address2 null.
                3 -> address2 = nullableStringAdapter.fromJson(reader)
                4 -> city = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'city' was null at ${reader.path}")
                5 -> state = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'state' was null at ${reader.path}")
                6 -> postalCode = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'postalCode' was null at ${reader.path}")
                7 -> country = nullableStringAdapter.fromJson(reader)
                8 -> currency = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'currency' was null at ${reader.path}")
                9 -> entrances = listOfEntranceModelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'entrances' was null at ${reader.path}")
                10 -> photos = listOfPhotoModelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'photos' was null at ${reader.path}")
                11 -> timezone = nullableStringAdapter.fromJson(reader)
                12 -> description = nullableStringAdapter.fromJson(reader)
                13 -> ratingSummary = nullableRatingSummaryModelAdapter.fromJson(reader)
                14 -> scanFormat = nullableStringAdapter.fromJson(reader)
                15 -> validationMethod = nullableStringAdapter.fromJson(reader)
                16 -> directions = nullableStringAdapter.fromJson(reader)
                17 -> hours = nullableListOfStringAdapter.fromJson(reader)
                18 -> isBookingExtensionSupported = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isBookingExtensionSupported' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name, so
                    // extra fields in the input are ignored rather than failing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; a required key can only be judged missing once the whole
        // object has been read.
        reader.endObject()
        // isBookingExtensionSupported is left out here, so the constructor's default applies;
        // every other required property throws when its key was absent.
        val result = LocationModel(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                address1 = address1 ?: throw JsonDataException("Required property 'address1' missing at ${reader.path}"),
                address2 = address2,
                city = city ?: throw JsonDataException("Required property 'city' missing at ${reader.path}"),
                state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"),
                postalCode = postalCode
                        ?: throw JsonDataException("Required property 'postalCode' missing at ${reader.path}"),
                country = country,
                currency = currency
                        ?: throw JsonDataException("Required property 'currency' missing at ${reader.path}"),
                entrances = entrances
                        ?: throw JsonDataException("Required property 'entrances' missing at ${reader.path}"),
                photos = photos
                        ?: throw JsonDataException("Required property 'photos' missing at ${reader.path}"),
                timezone = timezone,
                description = description,
                ratingSummary = ratingSummary,
                scanFormat = scanFormat,
                validationMethod = validationMethod,
                directions = directions,
                hours = hours
        )
        // copy puts in the flag that was read when its key was present; if the key was absent, the
        // elvis falls back to the same default. For example, "supports_booking_extension": true
        // gives true, while no key keeps the default.
        return result.copy(isBookingExtensionSupported = isBookingExtensionSupported
                ?: result.isBookingExtensionSupported)
    }

    /**
     * Writes all nineteen keys in the option table's order, mapping properties back to snake_case,
     * e.g. postalCode to "postal_code".
     */
    override fun toJson(writer: JsonWriter, value: LocationModel?) {
        // A null model is refused; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        // Optional values go through adapters that accept null; whether a key with a null value
        // actually appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("entrances")
        listOfEntranceModelAdapter.toJson(writer, value.entrances)
        writer.name("photos")
        listOfPhotoModelAdapter.toJson(writer, value.photos)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("rating_summary")
        nullableRatingSummaryModelAdapter.toJson(writer, value.ratingSummary)
        writer.name("scan_format")
        nullableStringAdapter.toJson(writer, value.scanFormat)
        writer.name("validation_method")
        nullableStringAdapter.toJson(writer, value.validationMethod)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value.directions)
        writer.name("hours")
        nullableListOfStringAdapter.toJson(writer, value.hours)
        writer.name("supports_booking_extension")
        // The flag is always written, so reading this output back restores it rather than the
        // default.
        booleanAdapter.toJson(writer, value.isBookingExtensionSupported)
        writer.endObject()
    }

    /**
     * The label shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationModel)"
    }
}
