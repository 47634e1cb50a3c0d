/*
 * Converts AssociateBody to and from JSON for Moshi. fromJson reads keys in any order into
 * nullable locals, rejects JSON nulls for non-null properties, skips unknown keys and records in a
 * bit mask which defaultable properties appeared. It then builds the result through the primary
 * constructor when every defaultable key was seen, or else through Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes every property back
 * under its JSON name.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssociateBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssociateBody>() {
  /**
   * The order here fixes the indices that selectName returns, so it must match the when branches 0
   * to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id",
      "analytics_id", "location", "platform_id", "utm_data", "permissions", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  private val nullableListOfLatLngBodyAdapter: JsonAdapter<List<LatLngBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LatLngBody::class.java),
      emptySet(), "location")

  private val listOfUtmDataModelAdapter: JsonAdapter<List<UtmDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UtmDataModel::class.java),
      emptySet(), "utmData")

  private val permissionsModelAdapter: JsonAdapter<PermissionsModel> =
      moshi.adapter(PermissionsModel::class.java, emptySet(), "permissions")

  @Volatile
  private var constructorRef: Constructor<AssociateBody>? = null

  override fun fromJson(reader: JsonReader): AssociateBody {
    var clientId: String? = null
    var analyticsId: String? = null
    var location: List<LatLngBody>? = null
    var advertisingId: String? = null
    var utmData: List<UtmDataModel>? = null
    var permissions: PermissionsModel? = null
    var platform: String? = null
    // Each bit cleared marks a defaultable parameter found in the JSON: bit 2 location, 3
    // advertisingId, 4 utmData, 6 platform; bits left set tell the default constructor to use the
    // declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null throws
        // unexpectedNull rather than being stored.
        0 -> clientId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientId", "client_id", reader)
        1 -> analyticsId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("analyticsId", "analytics_id", reader)
        2 -> {
          location = nullableListOfLatLngBodyAdapter.fromJson(reader)
          // location alone accepts JSON null and still clears its bit, so an explicit null and an
          // absent key both end as null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          advertisingId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("advertisingId", "platform_id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          utmData = listOfUtmDataModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("utmData", "utm_data", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> permissions = permissionsModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("permissions", "permissions", reader)
        6 -> {
          platform = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platform", "platform", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffa3 is -1 with bits 2, 3, 4 and 6 cleared, so it matches only when all four
    // defaultable keys were present and the casts below hold.
    if (mask0 == 0xffffffa3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AssociateBody(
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
      // Example: JSON with only client_id, analytics_id and permissions leaves mask0 at -1, so
      // this constructor fills all four defaults.
      val localConstructor: Constructor<AssociateBody> = this.constructorRef ?:
          AssociateBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              List::class.java, String::class.java, List::class.java, PermissionsModel::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Required properties still throw missingProperty first; the trailing null fills the
      // DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id", reader),
          location,
          advertisingId,
          utmData,
          permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
          platform,
          mask0,
          null
      )
    }
  }

  /**
   * Defaults such as platform are written out explicitly, since every property is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: AssociateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value_.analyticsId)
    writer.name("location")
    nullableListOfLatLngBodyAdapter.toJson(writer, value_.location)
    writer.name("platform_id")
    stringAdapter.toJson(writer, value_.advertisingId)
    writer.name("utm_data")
    listOfUtmDataModelAdapter.toJson(writer, value_.utmData)
    writer.name("permissions")
    permissionsModelAdapter.toJson(writer, value_.permissions)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(AssociateBody)": 20 + 1 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AssociateBody").append(')') }
}
