/*
 * Converts IntegrationTokenEntity to and from JSON with keys token, expiresAt, type and ticketId.
 * Reading stores each field in a local, and a bit mask records which defaulted parameters were
 * present. When all three were present the constructor is called directly; otherwise the synthetic
 * defaults constructor is looked up once, cached in constructorRef, and given the mask so omitted
 * fields get their declared defaults. Writing always emits all four keys.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IntegrationTokenEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IntegrationTokenEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token",
      "expiresAt",
      "type",
      "ticketId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "ticketId")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IntegrationTokenEntity>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IntegrationTokenEntity").append(')') }

  override fun fromJson(reader: JsonReader): IntegrationTokenEntity {
    var token: String? = null
    var expiresAt: String? = null
    var type: String? = null
    var ticketId: Long? = null
    // All bits start set; bits 1 to 3 are cleared as expiresAt, type and ticketId are read, while
    // token has no default, so bit 0 stays set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here; a missing token fails after the loop.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          // expiresAt has a default but a non-null type, so an explicit JSON null is rejected, not
          // replaced by the default.
          expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expiresAt", reader)
          mask = mask and ((1 shl 1).inv())
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1 shl 2).inv())
        }
        3 -> {
          ticketId = nullableLongAdapter.fromJson(reader)
          mask = mask and ((1 shl 3).inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all three optional keys present clear bits 1, 2 and 3, giving 0xfffffff1; without
    // ticketId, bit 3 stays set and the reflective path runs.
    if (mask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IntegrationTokenEntity(token ?: throw Util.missingProperty("token", "token", reader),
          expiresAt!!, type, ticketId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IntegrationTokenEntity> = this.constructorRef ?:
          IntegrationTokenEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults; null
      // fills the marker slot.
      return localConstructor.newInstance(token ?: throw Util.missingProperty("token", "token",
          reader), expiresAt, type, ticketId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntegrationTokenEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("ticketId")
    nullableLongAdapter.toJson(writer, value_.ticketId)
    writer.endObject()
  }
}
