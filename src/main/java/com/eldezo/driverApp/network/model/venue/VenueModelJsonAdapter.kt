/*
 * Converts VenueModel to and from JSON. Delegate adapters for each field type are resolved once
 * from the Moshi instance at construction. fromJson streams the object and maps each key by its
 * position in the options table. It then builds the model from the required fields and overlays
 * the optional ones onto the constructor defaults via copy. toJson writes the fields back under
 * the same wire names.
 */
package com.eldezo.driverApp.network.model.venue

import com.eldezo.driverApp.network.adapters.IgnoreObjectForArray
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JSON adapter for [VenueModel].
 */
class VenueModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VenueModel>() {
  /**
   * The positions here are the indices that selectName returns, so the when branches in fromJson
   * depend on this exact order. Adding or reordering a name must be mirrored there; for example,
   * postal_code must stay at index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "address1", "city", "state", "postal_code",
      "enhanced_airport", "coordinates", "_embedded")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isEnhancedAirport")

  /**
   * The qualifier annotation on this field is read back by its name string through
   * getFieldJsonQualifierAnnotations and handed to Moshi, so the coordinates adapter is looked up
   * with that qualifier. Renaming the field without updating the string breaks the lookup.
   */
  @IgnoreObjectForArray.IgnoreJsonObjectError
  private val nullableListOfFloatAtIgnoreJsonObjectErrorAdapter: JsonAdapter<List<Float>> =
      moshi.adapter<List<Float>>(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableListOfFloatAtIgnoreJsonObjectErrorAdapter"), "coordinates")

  private val embeddedModelAdapter: JsonAdapter<EmbeddedModel> =
      moshi.adapter<EmbeddedModel>(EmbeddedModel::class.java, emptySet(), "embedded")

  override fun toString(): String = "GeneratedJsonAdapter(VenueModel)"

  /**
   * A null value for any field except coordinates throws JsonDataException. A repeated key
   * overwrites the earlier value, since each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): VenueModel {
    var id: Long? = null
    var name: String? = null
    var address1: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var isEnhancedAirport: Boolean? = null
    var coordinates: List<Float>? = null
    // Presence is tracked separately because coordinates may legitimately be null, so a null local
    // alone cannot tell an explicit null from an absent key.
    var coordinates_isSet: Boolean = false
    var embedded: EmbeddedModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw  JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        2 -> address1 = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'address1' was null at ${reader.path}")
        3 -> city = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'city' was null at ${reader.path}")
        4 -> state = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'state' was null at ${reader.path}")
        5 -> postalCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'postalCode' was null at ${reader.path}")
        6 -> isEnhancedAirport = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isEnhancedAirport' was null at ${reader.path}")
        7 -> {
          coordinates =
              nullableListOfFloatAtIgnoreJsonObjectErrorAdapter.fromJson(reader)
          coordinates_isSet = true
        }
        8 -> embedded = embeddedModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'embedded' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped along with their values, so extra server fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five properties without constructor defaults are passed here. The constructor fills
    // the other four with their defaults, and the copy below replaces those wherever the JSON
    // supplied a value.
    return VenueModel(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        city = city ?: throw JsonDataException("Required property 'city' missing at ${reader.path}"),
        state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"),
        postalCode = postalCode ?: throw JsonDataException("Required property 'postalCode' missing at ${reader.path}")
    ).let {
      // For example, a payload with only id, name, city, state and postal_code yields address1 "",
      // isEnhancedAirport false, coordinates null and embedded as a fresh EmbeddedModel().
      it.copy(address1 = address1 ?: it.address1,
          isEnhancedAirport = isEnhancedAirport ?: it.isEnhancedAirport,
          coordinates = if (coordinates_isSet) coordinates else it.coordinates,
          embedded = embedded ?: it.embedded)
    }
  }

  /**
   * Every property is written, including ones still at their defaults, under the same names that
   * the options table reads.
   */
  override fun toJson(writer: JsonWriter, value: VenueModel?) {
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
    writer.name("coordinates")
    nullableListOfFloatAtIgnoreJsonObjectErrorAdapter.toJson(writer, value.coordinates)
    writer.name("_embedded")
    embeddedModelAdapter.toJson(writer, value.embedded)
    writer.endObject()
  }
}
