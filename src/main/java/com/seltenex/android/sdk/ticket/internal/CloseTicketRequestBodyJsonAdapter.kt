/*
 * Moshi adapter that reads and writes CloseTicketRequestBody as a one-key JSON object. fromJson
 * tracks in mask0 whether the only defaulted parameter, type, was present, and either calls the
 * constructor directly or goes through the synthetic defaults constructor so Kotlin fills in the
 * default. The reflective constructor is looked up once and cached in constructorRef for later
 * reads.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CloseTicketRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CloseTicketRequestBody>() {
  /**
   * The index returned by selectName matches this list, so 0 means "type" and -1 means any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
   * look up the same constructor, so the repeat is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<CloseTicketRequestBody>? = null

  override fun fromJson(reader: JsonReader): CloseTicketRequestBody {
    reader.beginObject()
    var type: String? = null
    // Each bit stands for one constructor parameter; a set bit means use its default, so -1 starts
    // with every default requested.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          // Clearing bit 0 marks type as supplied; an explicit JSON null never gets here because
          // it throws just above.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x"} leaves mask0 at 0xfffffffe and takes the direct call, while {} leaves
    // mask0 at -1 and falls to the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, call the constructor directly.
      CloseTicketRequestBody(
          type = type as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CloseTicketRequestBody> = this.constructorRef ?:
          CloseTicketRequestBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing null for type together with bit 0 set in mask0 makes the synthetic constructor
      // substitute the default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CloseTicketRequestBody?) {
    if (value == null) {
      // A null value cannot become an object, so callers needing nulls must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * Buffer size 44 is just the capacity hint for the fixed text built here.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CloseTicketRequestBody").append(')') }
}
