/*
 * Converts ParkingPassVenueModel to and from JSON. It matches each key by its position in a fixed
 * options table and hands each value to the Moshi adapter for its type. fromJson reads fields into
 * nullable locals and builds the object from the five required ones. It then copies in the
 * optional ones only when they appeared, so the constructor defaults stay in force. toJson writes
 * all eight fields in a fixed order under their JSON names.
 */
package com.eldezo.driverApp.network.model.parkingpass

import com.eldezo.driverApp.network.model.venue.EmbeddedModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParkingPassVenueModelJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPassVenueModel>() {
  /**
   * The order of these names sets the indexes 0 to 7 that selectName returns in fromJson;
   * reordering them without reordering the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address1", "city",
      "state", "postal_code", "enhanced_airport", "_embedded")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One adapter serves all five string fields: name, address1, city, state and postal code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnhancedAirport")

  private val embeddedModelAdapter: JsonAdapter<EmbeddedModel> =
      moshi.adapter(EmbeddedModel::class.java, emptySet(), "embedded")

  override fun toString(): String = "GeneratedJsonAdapter(ParkingPassVenueModel)"

  /**
   * Keys may come in any order or not at all. An explicit JSON null for any known key throws at
   * once, even for fields that have defaults. A missing key is an error only for id, name, city,
   * state and postal code.
   */
  override fun fromJson(reader: JsonReader): ParkingPassVenueModel {
    // Null in these locals means the key has not been seen yet; a repeated key simply overwrites
    // the earlier value.
    var id: Long? = null
    var name: String? = null
    var address1: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var isEnhancedAirport: Boolean? = null
    var embedded: EmbeddedModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val id_ = longAdapter.fromJson(reader)
          if (id_ == null) {
            throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
          } else {
            id = id_
          }
        }
        1 -> {
          val name_ = stringAdapter.fromJson(reader)
          if (name_ == null) {
            throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
          } else {
            name = name_
          }
        }
        2 -> {
          val address1_ = stringAdapter.fromJson(reader)
          if (address1_ == null) {
            throw JsonDataException("Non-null value 'address1' was null at ${reader.path}")
          } else {
            address1 = address1_
          }
        }
        3 -> {
          val city_ = stringAdapter.fromJson(reader)
          if (city_ == null) {
            throw JsonDataException("Non-null value 'city' was null at ${reader.path}")
          } else {
            city = city_
          }
        }
        4 -> {
          val state_ = stringAdapter.fromJson(reader)
          if (state_ == null) {
            throw JsonDataException("Non-null value 'state' was null at ${reader.path}")
          } else {
            state = state_
          }
        }
        5 -> {
          val postalCode_ = stringAdapter.fromJson(reader)
          if (postalCode_ == null) {
            throw JsonDataException("Non-null value 'postalCode' was null at ${reader.path}")
          } else {
            postalCode = postalCode_
          }
        }
        6 -> {
          val isEnhancedAirport_ = booleanAdapter.fromJson(reader)
          if (isEnhancedAirport_ == null) {
            throw JsonDataException("Non-null value 'isEnhancedAirport' was null at ${reader.path}")
          } else {
            isEnhancedAirport = isEnhancedAirport_
          }
        }
        7 -> {
          val embedded_ = embeddedModelAdapter.fromJson(reader)
          if (embedded_ == null) {
            throw JsonDataException("Non-null value 'embedded' was null at ${reader.path}")
          } else {
            embedded = embedded_
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the required fields go to the constructor, so the defaulted parameters take their
    // declared values; reader.path is read after endObject, so messages name the object's position
    // rather than the missing key.
    val result = ParkingPassVenueModel(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        city = city ?: throw JsonDataException("Required property 'city' missing at ${reader.path}"),
        state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"),
        postalCode = postalCode ?: throw JsonDataException("Required property 'postalCode' missing at ${reader.path}")
        )
    // copy replaces a default only when its key was seen; for example, JSON without
    // enhanced_airport or address1 keeps isEnhancedAirport false and address1 empty from the
    // constructor.
    return result.copy(
        address1 = address1 ?: result.address1,
        isEnhancedAirport = isEnhancedAirport ?: result.isEnhancedAirport,
        embedded = embedded ?: result.embedded
        )
  }

  /**
   * Every field is written, defaults included, so a model read from JSON that lacked address1 is
   * written back with address1 as an empty string.
   */
  override fun toJson(writer: JsonWriter, value: ParkingPassVenueModel?) {
    // A null model is refused rather than written as JSON null; writing nullable values needs the
    // nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("address1")
    stringAdapter.toJson(writer, value.address1)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("enhanced_airport")
    booleanAdapter.toJson(writer, value.isEnhancedAirport)
    writer.name("_embedded")
    embeddedModelAdapter.toJson(writer, value.embedded)
    writer.endObject()
  }
}
