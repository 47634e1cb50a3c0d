/*
 * Converts ParkingPass to and from a JSON object with snake_case keys such as start_time and
 * _embedded. fromJson walks the object once, matches keys against options, skips unknown keys and
 * stores each value in a local. A required key given as JSON null throws at once, and a missing
 * required key throws after the object ends. A mask tracks four keys (end_time, min_parking_hours,
 * pricing_codes, validation): when all four appear the constructor is called directly, otherwise a
 * cached reflective default-argument constructor supplies the absent ones. toJson writes all
 * eighteen keys in a fixed order.
 */
package com.seltenex.android.sdk.bookings.parkingpass

import com.seltenex.android.sdk.bookings.internal.ParkingPassEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.validation.Validation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkingPassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingPass>() {
  /**
   * The order must match the when branches in fromJson: selectName returns 0 for id through 17 for
   * _embedded, or -1 for a key that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "location_id", "start_time",
      "end_time", "arrive_by", "depart_after", "min_parking_hours", "price_paid", "amenities",
      "pricing_codes", "validation", "disclaimers", "active", "pickup_instructions",
      "dropoff_instructions", "shuttle_times", "web_url", "_embedded")

  /**
   * Each adapter serves every property of its type, so intAdapter also reads min_parking_hours and
   * stringAdapter also reads end_time.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "pricePaid")

  private val listOfAmenityAdapter: JsonAdapter<List<Amenity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java), emptySet(),
      "amenities")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pricingCodes")

  private val nullableValidationAdapter: JsonAdapter<Validation?> = moshi.adapter(Validation::class.java,
      emptySet(), "validation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  private val nullableShuttleTimesAdapter: JsonAdapter<ShuttleTimes?> =
      moshi.adapter(ShuttleTimes::class.java, emptySet(), "shuttleTimes")

  private val parkingPassEmbeddedAdapter: JsonAdapter<ParkingPassEmbedded> =
      moshi.adapter(ParkingPassEmbedded::class.java, emptySet(), "embedded")

  /**
   * Filled on the first read that lacks one of the four tracked keys and reused afterwards, so the
   * reflective lookup does not repeat on later reads.
   */
  @Volatile
  private var constructorRef: Constructor<ParkingPass>? = null

  override fun fromJson(reader: JsonReader): ParkingPass {
    var id: Int? = null
    var locationId: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var arriveBy: String? = null
    var departAfter: String? = null
    // Zero only fills the primitive slot. If min_parking_hours is absent, its mask bit stays set
    // and the constructor's default replaces this value.
    var minimumParkingHours: Int = 0
    var pricePaid: Map<String, String>? = null
    var amenities: List<Amenity>? = null
    var pricingCodes: List<String>? = null
    var validation: Validation? = null
    var disclaimers: String? = null
    var isActive: Boolean? = null
    var pickUpInstructions: String? = null
    var dropOffInstructions: String? = null
    var shuttleTimes: ShuttleTimes? = null
    var webUrl: String? = null
    var embedded: ParkingPassEmbedded? = null
    // All bits start set. Reading end_time, min_parking_hours, pricing_codes or validation clears
    // bit 3, 6, 9 or 10, which are the parameter positions of those properties.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> locationId = nullableStringAdapter.fromJson(reader)
        2 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "start_time", reader)
        3 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "end_time", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> arriveBy = nullableStringAdapter.fromJson(reader)
        5 -> departAfter = nullableStringAdapter.fromJson(reader)
        6 -> {
          minimumParkingHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "minimumParkingHours", "min_parking_hours", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> pricePaid = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pricePaid", "price_paid", reader)
        8 -> amenities = listOfAmenityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "amenities", "amenities", reader)
        9 -> {
          pricingCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pricingCodes", "pricing_codes", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // An explicit JSON null still clears the bit here, so the pass gets a null validation
          // rather than the constructor's default.
          validation = nullableValidationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> disclaimers = nullableStringAdapter.fromJson(reader)
        12 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "active", reader)
        13 -> pickUpInstructions = nullableStringAdapter.fromJson(reader)
        14 -> dropOffInstructions = nullableStringAdapter.fromJson(reader)
        // Note: Shuttle times is an optional field and the parser doesn't throw an exception
        // when it's not present.
        15 -> shuttleTimes = nullableShuttleTimesAdapter.fromJson(reader)
        16 -> webUrl = nullableStringAdapter.fromJson(reader)
        17 -> embedded = parkingPassEmbeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "embedded", "_embedded", reader)
      }
    }
    reader.endObject()
    // 0xfffff9b7 is -1 with bits 3, 6, 9 and 10 cleared (0x8 + 0x40 + 0x200 + 0x400 = 0x648). It
    // is reached only when all four tracked keys were read, and their branches reject nulls, so
    // the casts on endTime and pricingCodes hold. Optional strings absent from the JSON are passed
    // as null in this branch.
    return if (mask0 == 0xfffff9b7.toInt()) {
      ParkingPass(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        locationId = locationId,
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime as String,
        arriveBy = arriveBy,
        departAfter = departAfter,
        minimumParkingHours = minimumParkingHours,
        pricePaid = pricePaid ?: throw Util.missingProperty("pricePaid", "price_paid", reader),
        amenities = amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
        pricingCodes = pricingCodes as List<String>,
        validation = validation,
        disclaimers = disclaimers,
        isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
        pickUpInstructions = pickUpInstructions,
        dropOffInstructions = dropOffInstructions,
        shuttleTimes = shuttleTimes,
        webUrl = webUrl,
        embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
      )
    } else {
      // The parameter types follow the constructor in order, then the int mask and the marker
      // type. mask0 tells that constructor which tracked parameters to replace with defaults: for
      // example, without end_time, bit 3 stays set and the passed null is ignored in favour of the
      // default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ParkingPass> = this.constructorRef
          ?: ParkingPass::class.java.getDeclaredConstructor(
          Integer.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Map::class.java,
          List::class.java,
          List::class.java,
          Validation::class.java,
          String::class.java,
          java.lang.Boolean.TYPE,
          String::class.java,
          String::class.java,
          ShuttleTimes::class.java,
          String::class.java,
          ParkingPassEmbedded::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also {
                this.constructorRef = it
              }
      // id, start_time, price_paid, amenities, active and _embedded are checked again because this
      // branch is also taken when any of them is missing.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          locationId,
          startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
          endTime,
          arriveBy,
          departAfter,
          minimumParkingHours,
          pricePaid ?: throw Util.missingProperty("pricePaid", "price_paid", reader),
          amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
          pricingCodes,
          validation,
          disclaimers,
          isActive ?: throw Util.missingProperty("isActive", "active", reader),
          pickUpInstructions,
          dropOffInstructions,
          shuttleTimes,
          webUrl,
          embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in this fixed order, and nullable properties go through the nullable
   * adapters, so null values are handed to the writer rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: ParkingPass?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("location_id")
    nullableStringAdapter.toJson(writer, value_.locationId)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("arrive_by")
    nullableStringAdapter.toJson(writer, value_.arriveBy)
    writer.name("depart_after")
    nullableStringAdapter.toJson(writer, value_.departAfter)
    writer.name("min_parking_hours")
    intAdapter.toJson(writer, value_.minimumParkingHours)
    writer.name("price_paid")
    mapOfStringStringAdapter.toJson(writer, value_.pricePaid)
    writer.name("amenities")
    listOfAmenityAdapter.toJson(writer, value_.amenities)
    writer.name("pricing_codes")
    listOfStringAdapter.toJson(writer, value_.pricingCodes)
    writer.name("validation")
    nullableValidationAdapter.toJson(writer, value_.validation)
    writer.name("disclaimers")
    nullableStringAdapter.toJson(writer, value_.disclaimers)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("pickup_instructions")
    nullableStringAdapter.toJson(writer, value_.pickUpInstructions)
    writer.name("dropoff_instructions")
    nullableStringAdapter.toJson(writer, value_.dropOffInstructions)
    writer.name("shuttle_times")
    nullableShuttleTimesAdapter.toJson(writer, value_.shuttleTimes)
    writer.name("web_url")
    nullableStringAdapter.toJson(writer, value_.webUrl)
    writer.name("_embedded")
    parkingPassEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.endObject()
  }

  /**
   * 33 is the exact length of the result: 21 for the prefix, 11 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ParkingPass").append(')') }
}
