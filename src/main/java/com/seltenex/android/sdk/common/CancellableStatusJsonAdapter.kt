/*
 * Reads and writes CancellableStatus as a JSON object with the keys cancellable_now, code and
 * message. fromJson records in a bit mask which keys it read. It then calls the primary
 * constructor when all three were read, or else the Kotlin default-argument constructor, looked up
 * by reflection and cached, so absent keys take the declared defaults. toJson always writes all
 * three keys.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancellableStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CancellableStatus>() {
  /**
   * Index order here is what selectName returns and what the when branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancellable_now", "code",
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCancellableNow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Cached after the first lookup so later partial objects skip reflection; volatile makes the
   * cached reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CancellableStatus>? = null

  /**
   * Capacity 39 is exactly the length of the built text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CancellableStatus").append(')') }

  override fun fromJson(reader: JsonReader): CancellableStatus {
    var isCancellableNow: Boolean? = false
    var code: String? = null
    var message: String? = null

    // Bit i set means parameter i was not read and should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isCancellableNow = booleanAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("isCancellableNow", "cancellable_now", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "message", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()

    // Reading all three keys clears bits 0 to 2, giving 0xfffffff8; JSON with only code leaves
    // 0xfffffffd, so the default path supplies isCancellableNow and message.
    if (mask == 0xfffffff8.toInt()) {
      return CancellableStatus(isCancellableNow as Boolean, code as String, message as String)
    }

    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef

        ?: CancellableStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
            }

    // The trailing null fills the marker parameter, and the mask tells that constructor which
    // arguments to ignore in favour of defaults, so unread nulls passed here are not used.
    return localConstructor.newInstance(isCancellableNow, code, message, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CancellableStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cancellable_now")
    booleanAdapter.toJson(writer, value_.isCancellableNow)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
