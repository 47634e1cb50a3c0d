/*
 * Converts between JSON objects and PurchaseOptionModel with Moshi, using one delegate adapter per
 * field type, each looked up from the supplied Moshi when this adapter is built. fromJson reads
 * the object once, matches each key by its index in the options table and keeps values in local
 * nullable variables. It builds the model only after endObject, so keys may come in any order. A
 * missing required key and an explicit null for a non-null field both raise JsonDataException, but
 * at different points. toJson writes every property back under the same JSON names in a fixed
 * order.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions

import com.eldezo.driverApp.network.model.AmenityModel
import com.eldezo.driverApp.network.model.quote.PricingSegmentModel
import com.eldezo.driverApp.network.model.quote.SpaceAvailabilityModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.AddOnsModel
import com.eldezo.driverApp.network.model.shuttle.ShuttleTimesModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseOptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOptionModel>() {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are numbered to match, so inserting a name shifts every later index. Note that "shuttle"
     * feeds hasShuttle while "shuttle_times" feeds shuttleTimesModel.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_time", "end_time",
        "min_start", "max_end", "price", "add_ons", "pricing_segments", "space_availability",
        "amenities", "price_advisory", "shuttle", "name", "shuttle_times", "pickup_instructions",
        "dropoff_instructions", "restrictions", "disclaimers")

    /**
     * Delegates are resolved once here and reused for every read and write. The trailing string
     * names the property the delegate serves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Same String type as stringAdapter. The split only marks which properties accept null; for
     * the others, fromJson does its own null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startTime")
    /**
     * price must be a JSON object whose values are strings. The type is built from MutableMap but
     * the adapter is exposed as a read-only Map.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "price")
    private val nullableAddOnsModelAdapter: JsonAdapter<AddOnsModel?> = moshi.adapter(AddOnsModel::class.java, emptySet(), "addOns")
    private val listOfPricingSegmentModelAdapter: JsonAdapter<List<PricingSegmentModel>> = moshi.adapter<List<PricingSegmentModel>>(Types.newParameterizedType(List::class.java, PricingSegmentModel::class.java), emptySet(), "pricingSegments")
    private val spaceAvailabilityModelAdapter: JsonAdapter<SpaceAvailabilityModel> = moshi.adapter(SpaceAvailabilityModel::class.java, emptySet(), "spaceAvailability")
    private val listOfAmenityModelAdapter: JsonAdapter<List<AmenityModel>> = moshi.adapter<List<AmenityModel>>(Types.newParameterizedType(List::class.java, AmenityModel::class.java), emptySet(), "amenities")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasShuttle")
    private val nullableShuttleTimesModelAdapter: JsonAdapter<ShuttleTimesModel?> = moshi.adapter(ShuttleTimesModel::class.java, emptySet(), "shuttleTimesModel")
    private val restrictionsAdapter: JsonAdapter<Restrictions> = moshi.adapter(Restrictions::class.java, emptySet(), "restrictions")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "disclaimers")

    /**
     * Every local starts as null, so after the loop null means the key was absent; for optional
     * fields it can also mean an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader): PurchaseOptionModel {
        var id: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var minStart: String? = null
        var maxEnd: String? = null
        var price: Map<String, String>? = null
        var addOns: AddOnsModel? = null
        var pricingSegments: List<PricingSegmentModel>? = null
        var spaceAvailability: SpaceAvailabilityModel? = null
        var amenities: List<AmenityModel>? = null
        var priceAdvisory: String? = null
        var hasShuttle: Boolean? = null
        var name: String? = null;
        var shuttleTimesModel: ShuttleTimesModel? = null
        var pickUpInstructions: String? = null
        var dropOffInstructions: String? = null
        var restrictions: Restrictions? = null
        var disclaimers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1. A repeated known key simply overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                // A non-null field rejects an explicit JSON null at once, with the reader path.
                // For example, {"id": null} fails before the rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> startTime = nullableStringAdapter.fromJson(reader)
                2 -> endTime = nullableStringAdapter.fromJson(reader)
                3 -> minStart = nullableStringAdapter.fromJson(reader)
                4 -> maxEnd = nullableStringAdapter.fromJson(reader)
                5 -> price = mapOfStringStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                6 -> addOns = nullableAddOnsModelAdapter.fromJson(reader)
                7 -> pricingSegments = listOfPricingSegmentModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pricingSegments' was null at ${reader.path}")
                8 -> spaceAvailability = spaceAvailabilityModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'spaceAvailability' was null at ${reader.path}")
                9 -> amenities = listOfAmenityModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'amenities' was null at ${reader.path}")
                10 -> priceAdvisory = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'priceAdvisory' was null at ${reader.path}")
                11 -> hasShuttle = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'hasShuttle' was null at ${reader.path}")
                12 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                13 -> shuttleTimesModel = nullableShuttleTimesModelAdapter.fromJson(reader)
                14 -> pickUpInstructions = nullableStringAdapter.fromJson(reader)
                15 -> dropOffInstructions = nullableStringAdapter.fromJson(reader)
                16 -> restrictions = restrictionsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'restrictions' was null at ${reader.path}")
                17 -> disclaimers = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Required-key checks run only after the whole object is consumed, so a missing key is
        // reported at the path of the enclosing object.
        reader.endObject()
        // hasShuttle, name and restrictions are left out of this call, so the model's own default
        // values fill them. Every other required property must have been read or this throws.
        val result = PurchaseOptionModel(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            startTime = startTime,
            endTime = endTime,
            minStart = minStart,
            maxEnd = maxEnd,
            price = price ?: throw JsonDataException("Required property 'price' missing at ${reader.path}"),
            addOns = addOns,
            pricingSegments = pricingSegments ?: throw JsonDataException("Required property 'pricingSegments' missing at ${reader.path}"),
            spaceAvailability = spaceAvailability ?: throw JsonDataException("Required property 'spaceAvailability' missing at ${reader.path}"),
            amenities = amenities ?: throw JsonDataException("Required property 'amenities' missing at ${reader.path}"),
            priceAdvisory = priceAdvisory ?: throw JsonDataException("Required property 'priceAdvisory' missing at ${reader.path}"),
            shuttleTimesModel = shuttleTimesModel,
            pickUpInstructions = pickUpInstructions,
            dropOffInstructions = dropOffInstructions,
            disclaimers = disclaimers)
        // copy replaces a default only when the key was present. For example, JSON with no
        // "shuttle" key leaves hasShuttle null, so result.hasShuttle is kept; "shuttle": true sets
        // it to true.
        return result.copy(
                hasShuttle = hasShuttle ?: result.hasShuttle,
                name = name ?: result.name,
                restrictions = restrictions ?: result.restrictions)
    }

    /**
     * A null model is rejected rather than written as JSON null, so an optional property of this
     * type needs the adapter wrapped by nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PurchaseOptionModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eighteen names from options, in the same order. Unknown keys skipped by
        // fromJson are not kept, so they never reappear in the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value.minStart)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value.maxEnd)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value.price)
        writer.name("add_ons")
        nullableAddOnsModelAdapter.toJson(writer, value.addOns)
        writer.name("pricing_segments")
        listOfPricingSegmentModelAdapter.toJson(writer, value.pricingSegments)
        writer.name("space_availability")
        spaceAvailabilityModelAdapter.toJson(writer, value.spaceAvailability)
        writer.name("amenities")
        listOfAmenityModelAdapter.toJson(writer, value.amenities)
        writer.name("price_advisory")
        stringAdapter.toJson(writer, value.priceAdvisory)
        writer.name("shuttle")
        booleanAdapter.toJson(writer, value.hasShuttle)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shuttle_times")
        nullableShuttleTimesModelAdapter.toJson(writer, value.shuttleTimesModel)
        writer.name("pickup_instructions")
        nullableStringAdapter.toJson(writer, value.pickUpInstructions)
        writer.name("dropoff_instructions")
        nullableStringAdapter.toJson(writer, value.dropOffInstructions)
        writer.name("restrictions")
        restrictionsAdapter.toJson(writer, value.restrictions)
        writer.name("disclaimers")
        nullableListOfStringAdapter.toJson(writer, value.disclaimers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseOptionModel)"
}
