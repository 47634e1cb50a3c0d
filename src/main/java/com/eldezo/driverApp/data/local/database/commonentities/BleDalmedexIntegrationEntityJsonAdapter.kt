/*
 * Converts BleDalmedexIntegrationEntity to and from JSON, handing each value to an adapter from
 * Moshi. While reading, it clears a bit in a mask for each key it finds. When all three keys are
 * present it calls the constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, which it looks up by reflection and caches, so absent fields keep
 * their declared defaults.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BleDalmedexIntegrationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BleDalmedexIntegrationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "configData",
      "validation")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  private val nullableDalmedexConfigDataEntityAdapter: JsonAdapter<DalmedexConfigDataEntity?> =
      moshi.adapter(DalmedexConfigDataEntity::class.java, emptySet(), "configData")

  private val validationEntityAdapter: JsonAdapter<ValidationEntity> =
      moshi.adapter(ValidationEntity::class.java, emptySet(), "validation")

  /**
   * Volatile, so a constructor cached by one thread is seen by the others. Two threads may both
   * look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<BleDalmedexIntegrationEntity>? = null

  override fun fromJson(reader: JsonReader): BleDalmedexIntegrationEntity {
    var enabled: Boolean? = false
    var configData: DalmedexConfigDataEntity? = null
    var validation: ValidationEntity? = null
    // The low three bits stand for the parameters in declaration order. A set bit means "use the
    // default". If only "enabled" is read, the mask ends as -2, so configData and validation fall
    // back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Unlike the other keys, a null value is accepted here and still counts as present.
          configData = nullableDalmedexConfigDataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          validation = validationEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "validation", "validation", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared, meaning every key was seen.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BleDalmedexIntegrationEntity(
          enabled = enabled!!,
          configData = configData,
          validation = validation as ValidationEntity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = BleDalmedexIntegrationEntity::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, DalmedexConfigDataEntity::class.java,
            ValidationEntity::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter. Arguments whose mask bit is still set are
      // ignored in favour of defaults.
      return localConstructor!!.newInstance(
          enabled,
          configData,
          validation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BleDalmedexIntegrationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("configData")
    nullableDalmedexConfigDataEntityAdapter.toJson(writer, value_.configData)
    writer.name("validation")
    validationEntityAdapter.toJson(writer, value_.validation)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BleDalmedexIntegrationEntity").append(')')
  }
}
