/*
 * Converts OnDemandOptionEntity to and from JSON objects with Moshi. The constructor asks the
 * Moshi instance for one delegate adapter per field type, and fromJson and toJson send each field
 * through the matching delegate. fromJson reads keys in any order into local variables and tracks
 * in mask0 which of five fields were present. It then builds the entity with the plain
 * constructor, or through a cached reflective call to Kotlin's defaults constructor when any of
 * those five is missing. toJson writes every property in a fixed key order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnDemandOptionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnDemandOptionEntity>() {
    /**
     * selectName returns the index of the matching name in this list, and those indices are the
     * branch numbers in fromJson, so adding or reordering a name means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "arriveBy",
            "departAfter", "startTime", "endTime", "minStart", "maxEnd", "isEarlyBird",
            "price", "basePrice", "addOns", "spaceAvailability", "disclaimers", "pricingSegments",
            "amenities", "priceAdvisory", "openableWindowStart", "openableWindowEnd",
            "closableWindowStart", "closableWindowEnd", "minParkingHours")

    /**
     * Shared by id and priceAdvisory; the last argument only names the property in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Used for every nullable String property, so a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "arriveBy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEarlyBird")

    /**
     * Shared by price and basePrice, both maps from String to String.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "price")

    private val addOnsEntityAdapter: JsonAdapter<AddOnsEntity> = moshi.adapter(AddOnsEntity::class.java,
            emptySet(), "addOns")

    private val spaceAvailabilityEntityAdapter: JsonAdapter<SpaceAvailabilityEntity> =
            moshi.adapter(SpaceAvailabilityEntity::class.java, emptySet(), "spaceAvailability")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "disclaimers")

    private val listOfPricingSegmentEntityAdapter: JsonAdapter<List<PricingSegmentEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PricingSegmentEntity::class.java), emptySet(), "pricingSegments")

    private val listOfAmenityEntityAdapter: JsonAdapter<List<AmenityEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AmenityEntity::class.java),
            emptySet(), "amenities")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "minParkingHours")

    @Volatile
    private var constructorRef: Constructor<OnDemandOptionEntity>? = null

    override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnDemandOptionEntity").append(')')
    }

    /**
     * Throws if id, price, basePrice, spaceAvailability, pricingSegments or amenities is absent,
     * or if any non-nullable field is given as JSON null.
     */
    override fun fromJson(reader: JsonReader): OnDemandOptionEntity {
      var id: String? = null
      var arriveBy: String? = null
      var departAfter: String? = null
      var startTime: String? = null
      var endTime: String? = null
      var minStart: String? = null
      var maxEnd: String? = null
      // isEarlyBird and minParkingHours start with a value because their constructor slots are
      // primitive and the reflective call cannot pass null there; mask0 decides whether that value
      // or the declared default is used.
      var isEarlyBird: Boolean? = false
      var price: Map<String, String>? = null
      var basePrice: Map<String, String>? = null
      var addOns: AddOnsEntity? = null
      var spaceAvailability: SpaceAvailabilityEntity? = null
      var disclaimers: List<String>? = null
      var pricingSegments: List<PricingSegmentEntity>? = null
      var amenities: List<AmenityEntity>? = null
      var priceAdvisory: String? = null
      var openableWindowStart: String? = null
      var openableWindowEnd: String? = null
      var closableWindowStart: String? = null
      var closableWindowEnd: String? = null
      var minParkingHours: Int? = 0
      reader.beginObject()
      // mask0 starts with every bit set; bit n matches constructor parameter n, and a set bit
      // tells the defaults constructor to use that parameter's default. Only bits 7, 10, 12, 15
      // and 20 (isEarlyBird, addOns, disclaimers, priceAdvisory, minParkingHours) are ever cleared
      // here.
      var mask0 = -1
      while (reader.hasNext()) {
        // A repeated key simply overwrites the earlier value, and key order in the JSON does not
        // matter.
        when (reader.selectName(this.options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue also skips nested objects or arrays under an unknown key.
            reader.skipValue()
          }
          0 -> {
            id = this.stringAdapter.fromJson(reader)
            if (id == null) {
              // An explicit null fails here at once, while an absent id fails only after the whole
              // object has been read.
              throw Util.unexpectedNull("id", "id", reader)
            }
          }
          1 -> {
            arriveBy = this.nullableStringAdapter.fromJson(reader)
          }
          2 -> {
            departAfter = this.nullableStringAdapter.fromJson(reader)
          }
          3 -> {
            startTime = this.nullableStringAdapter.fromJson(reader)
          }
          4 -> {
            endTime = this.nullableStringAdapter.fromJson(reader)
          }
          5 -> {
            minStart = this.nullableStringAdapter.fromJson(reader)
          }
          6 -> {
            maxEnd = this.nullableStringAdapter.fromJson(reader)
          }
          7 -> {
            isEarlyBird = this.booleanAdapter.fromJson(reader)
            if (isEarlyBird == null) {
              throw Util.unexpectedNull("isEarlyBird", "isEarlyBird", reader)
            }

            // Clears bit 7 (0x80) to mark isEarlyBird as supplied.
            mask0 = mask0 and 0xFFFFFF7F.toInt()
          }
          8 -> {
            price = this.mapOfStringStringAdapter.fromJson(reader)
            if (price == null) {
              throw Util.unexpectedNull("price", "price", reader)
            }
          }
          9 -> {
            basePrice = this.mapOfStringStringAdapter.fromJson(reader)
            if (basePrice == null) {
              throw Util.unexpectedNull("basePrice", "basePrice", reader)
            }
          }
          10 -> {
            addOns = this.addOnsEntityAdapter.fromJson(reader)
            if (addOns == null) {
              throw Util.unexpectedNull("addOns", "addOns", reader)
            }
            // Clears bit 10 (0x400) for addOns.
            mask0 = mask0 and 0xFFFFFBFF.toInt()
          }
          11 -> {
            spaceAvailability = this.spaceAvailabilityEntityAdapter.fromJson(reader)
            if (spaceAvailability == null) {
              throw Util.unexpectedNull("spaceAvailability", "spaceAvailability", reader)
            }
          }
          12 -> {
            disclaimers = this.listOfStringAdapter.fromJson(reader)
            if (disclaimers == null) {
              throw Util.unexpectedNull("disclaimers", "disclaimers", reader)
            }
            // Clears bit 12 (0x1000) for disclaimers.
            mask0 = mask0 and 0xFFFFEFFF.toInt()
          }
          13 -> {
            pricingSegments = this.listOfPricingSegmentEntityAdapter.fromJson(reader)
            if (pricingSegments == null) {
              throw Util.unexpectedNull("pricingSegments", "pricingSegments", reader)
            }
          }
          14 -> {
            amenities = this.listOfAmenityEntityAdapter.fromJson(reader)
            if (amenities == null) {
              throw Util.unexpectedNull("amenities", "amenities", reader)
            }
          }
          15 -> {
            // Read with the non-null adapter, so a JSON null throws even though the key itself may
            // be left out.
            priceAdvisory = this.stringAdapter.fromJson(reader)
            if (priceAdvisory == null) {
              throw Util.unexpectedNull("priceAdvisory", "priceAdvisory", reader)
            }
            // Clears bit 15 (0x8000) for priceAdvisory.
            mask0 = mask0 and 0xFFFF7FFF.toInt()
          }
          16 -> {
            openableWindowStart = this.nullableStringAdapter.fromJson(reader)
          }
          17 -> {
            openableWindowEnd = this.nullableStringAdapter.fromJson(reader)
          }
          18 -> {
            closableWindowStart = this.nullableStringAdapter.fromJson(reader)
          }
          19 -> {
            closableWindowEnd = this.nullableStringAdapter.fromJson(reader)
          }
          20 -> {
            minParkingHours = this.intAdapter.fromJson(reader)
            if (minParkingHours == null) {
              throw Util.unexpectedNull("minParkingHours", "minParkingHours", reader)
            }
            // Clears bit 20 (0x100000) for minParkingHours.
            mask0 = mask0 and 0xFFEFFFFF.toInt()
          }
        }
      }
      reader.endObject()
      // 0xFFFFFFFF minus 0x80, 0x400, 0x1000, 0x8000 and 0x100000 gives 0xFFEF6B7F, so this path
      // runs only when all five masked fields were present. The casts and !! below hold because
      // those branches already rejected null; the other required fields are still checked with
      // missingProperty on both paths.
      if (mask0 == 0xFFEF6B7F.toInt()) {
        // All parameters with reified types are provided, so we can call the constructor directly
        return OnDemandOptionEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            arriveBy = arriveBy,
            departAfter = departAfter,
            startTime = startTime,
            endTime = endTime,
            minStart = minStart,
            maxEnd = maxEnd,
            isEarlyBird = isEarlyBird!!,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            basePrice = basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
            addOns = addOns as AddOnsEntity,
            spaceAvailability = spaceAvailability ?: throw
                Util.missingProperty("spaceAvailability", "spaceAvailability", reader),
            disclaimers = disclaimers as List<String>,
            pricingSegments = pricingSegments ?: throw
                Util.missingProperty("pricingSegments", "pricingSegments", reader),
            amenities = amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
            priceAdvisory = priceAdvisory as String,
            openableWindowStart = openableWindowStart,
            openableWindowEnd = openableWindowEnd,
            closableWindowStart = closableWindowStart,
            closableWindowEnd = closableWindowEnd,
            minParkingHours = minParkingHours!!
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<OnDemandOptionEntity> = this.constructorRef ?:
            OnDemandOptionEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Map::class.java, Map::class.java, AddOnsEntity::class.java,
                SpaceAvailabilityEntity::class.java, List::class.java, List::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Arguments follow the 21 parameter types listed above, then mask0 and a null marker.
        // Example: JSON without addOns leaves bit 10 set, so mask0 is 0xFFEF6F7F and the defaults
        // constructor supplies addOns in place of the null passed here.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            arriveBy,
            departAfter,
            startTime,
            endTime,
            minStart,
            maxEnd,
            isEarlyBird,
            price ?: throw Util.missingProperty("price", "price", reader),
            basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
            addOns,
            spaceAvailability ?: throw Util.missingProperty("spaceAvailability",
                "spaceAvailability", reader),
            disclaimers,
            pricingSegments ?: throw Util.missingProperty("pricingSegments", "pricingSegments",
                reader),
            amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
            priceAdvisory,
            openableWindowStart,
            openableWindowEnd,
            closableWindowStart,
            closableWindowEnd,
            minParkingHours,
            mask0,
            null
        )
      }
    }

    /**
     * A null value is rejected; wrapping this adapter with nullSafe() handles null before it
     * reaches here. Every key is written in the same order as options, with nested entities and
     * lists handed to their delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value_: OnDemandOptionEntity?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      this.stringAdapter.toJson(writer, value_.id)
      writer.name("arriveBy")
      // Nullable properties go through nullableStringAdapter, so whether a null is written as a
      // JSON null depends on the writer's null settings.
      this.nullableStringAdapter.toJson(writer, value_.arriveBy)
      writer.name("departAfter")
      this.nullableStringAdapter.toJson(writer, value_.departAfter)
      writer.name("startTime")
      this.nullableStringAdapter.toJson(writer, value_.startTime)
      writer.name("endTime")
      this.nullableStringAdapter.toJson(writer, value_.endTime)
      writer.name("minStart")
      this.nullableStringAdapter.toJson(writer, value_.minStart)
      writer.name("maxEnd")
      this.nullableStringAdapter.toJson(writer, value_.maxEnd)
      writer.name("isEarlyBird")
      this.booleanAdapter.toJson(writer, value_.isEarlyBird)
      writer.name("price")
      this.mapOfStringStringAdapter.toJson(writer, value_.price)
      writer.name("basePrice")
      this.mapOfStringStringAdapter.toJson(writer, value_.basePrice)
      writer.name("addOns")
      this.addOnsEntityAdapter.toJson(writer, value_.addOns)
      writer.name("spaceAvailability")
      this.spaceAvailabilityEntityAdapter.toJson(writer, value_.spaceAvailability)
      writer.name("disclaimers")
      this.listOfStringAdapter.toJson(writer, value_.disclaimers)
      writer.name("pricingSegments")
      this.listOfPricingSegmentEntityAdapter.toJson(writer, value_.pricingSegments)
      writer.name("amenities")
      this.listOfAmenityEntityAdapter.toJson(writer, value_.amenities)
      writer.name("priceAdvisory")
      this.stringAdapter.toJson(writer, value_.priceAdvisory)
      writer.name("openableWindowStart")
      this.nullableStringAdapter.toJson(writer, value_.openableWindowStart)
      writer.name("openableWindowEnd")
      this.nullableStringAdapter.toJson(writer, value_.openableWindowEnd)
      writer.name("closableWindowStart")
      this.nullableStringAdapter.toJson(writer, value_.closableWindowStart)
      writer.name("closableWindowEnd")
      this.nullableStringAdapter.toJson(writer, value_.closableWindowEnd)
      writer.name("minParkingHours")
      this.intAdapter.toJson(writer, value_.minParkingHours)
      writer.endObject()
    }
}
