/*
 * Converts AssociateBody to and from a JSON object with snake_case keys. fromJson matches each key
 * to an index in options and hands the value to an adapter for its type. It also clears a bit in a
 * mask for each defaulted property it reads. If every defaulted property was present, the primary
 * constructor is called directly. Otherwise the Kotlin default-arguments constructor is found by
 * reflection, cached in constructorRef, and given the mask so that absent properties take their
 * declared defaults. toJson always writes all seven keys in a fixed order.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssociateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AssociateBody>() {
  /**
   * The position of each name is the index that selectName returns, so it must match cases 0 to 6
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "analytics_id",
      "location", "platform_id", "utm_data", "permissions", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  private val listOfNullableLatLngBodyAdapter: JsonAdapter<List<LatLngBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LatLngBody::class.java),
      emptySet(), "location")

  private val listOfUtmDataModelAdapter: JsonAdapter<List<UtmDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UtmDataModel::class.java),
      emptySet(), "utmData")

  private val permissionsModelAdapter: JsonAdapter<PermissionsModel> =
      moshi.adapter(PermissionsModel::class.java, emptySet(), "permissions")

  @Volatile
  private var constructorRef: Constructor<AssociateBody>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("AssociateBody")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AssociateBody {
    var clientId: String? = null
    var analyticsId: String? = null
    var location: List<LatLngBody>? = null
    var advertisingId: String? = null
    var utmData: List<UtmDataModel>? = null
    var permissions: PermissionsModel? = null
    var platform: String? = null

    // All bits start set, and bit i stands for constructor parameter i. Clearing a bit records
    // that the value came from JSON. The defaulted parameters are location (0x04), advertisingId
    // (0x08), utmData (0x10) and platform (0x40).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientId", "client_id", reader)
        }
        1 -> {
          analyticsId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("analyticsId", "analytics_id", reader)
        }
        2 -> {
          location = listOfNullableLatLngBodyAdapter.fromJson(reader)
          // This is the only key that accepts JSON null, because location is nullable. Its bit is
          // still cleared, so the parsed value is used.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          advertisingId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("advertisingId", "platform_id", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          utmData = listOfUtmDataModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("utmData", "utm_data", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          permissions = permissionsModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("permissions", "permissions", reader)
        }
        6 -> {
          platform = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("platform", "platform", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly
    return if (mask0 == 0xffffffa3.toInt()) {
      AssociateBody(
          clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          analyticsId = analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id",
              reader),
          location = location,
          advertisingId = advertisingId as String,
          utmData = utmData as List<UtmDataModel>,
          permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
              reader),
          platform = platform as String
      )
    } else {
      // The default-arguments constructor takes the seven properties plus an int mask and a
      // marker. For example, if only platform is absent, bit 6 stays set and platform becomes
      // "android". The null passed for that slot is ignored.
      val localConstructor: Constructor<AssociateBody>? = constructorRef
          ?: AssociateBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              List::class.java, String::class.java, List::class.java,
          PermissionsModel::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Required properties are still checked on this path, so a missing client_id, analytics_id
      // or permissions key throws instead of being defaulted.
      localConstructor!!.newInstance(
          clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id", reader),
          location,
          advertisingId,
          utmData,
          permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
          platform,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AssociateBody?) {
    if (value == null) {
      // A null value is rejected here. Callers that need to write null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value.analyticsId)
    writer.name("location")
    // A null location is handed to the list adapter unchanged rather than being skipped by this
    // method.
    listOfNullableLatLngBodyAdapter.toJson(writer, value.location)
    writer.name("platform_id")
    stringAdapter.toJson(writer, value.advertisingId)
    writer.name("utm_data")
    listOfUtmDataModelAdapter.toJson(writer, value.utmData)
    writer.name("permissions")
    permissionsModelAdapter.toJson(writer, value.permissions)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
