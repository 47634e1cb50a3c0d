/*
 * Converts ReadableSummary to and from a JSON object with the optional keys short and long.
 * fromJson records in a bit mask which keys were present. If both were present, it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor reflectively, so that
 * missing fields take their declared defaults.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadableSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadableSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("short", "long")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "short")

  @Volatile
  private var constructorRef: Constructor<ReadableSummary>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReadableSummary").append(')') }

  override fun fromJson(reader: JsonReader): ReadableSummary {
    var short: String? = null
    var long: String? = null
    // All bits set means every defaulted parameter is still unset. Bit 0 stands for short and bit
    // 1 for long.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            short = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x01.inv()
        }
        1 -> {
            long = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x02.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were seen. With only short present,
    // mask0 is 0xfffffffe, the else branch runs, and long gets its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReadableSummary(
          short = short,
          long = long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ReadableSummary::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The set bits in mask0 tell the defaults constructor which parameters to replace with
      // defaults. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          short,
          long,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReadableSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short")
    nullableStringAdapter.toJson(writer, value_.short)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.endObject()
  }
}
