/*
 * Moshi adapter that converts JSON objects to BrazeResponse and back for the deleted and message
 * fields. Reading records in a bit mask which fields were present. When both appear, the normal
 * constructor is called. Otherwise the synthetic Kotlin defaults constructor is found by
 * reflection, cached, and given the mask so that absent fields take their declared defaults.
 * Writing always emits both keys.
 */
package driverapp.eldezo.com.internalapi.model.braze

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrazeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrazeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deleted", "message")

  private val deletedAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "deleted")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others. Threads racing here
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BrazeResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BrazeResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BrazeResponse {
    var _reader = reader
    var deleted: Int? = 0
    var message: String? = null
    // Bit 0 stands for deleted and bit 1 for message. A bit is cleared when its key is read, so
    // any bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // deleted may not be JSON null, while message accepts null.
          deleted = deletedAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", _reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = messageAdapter.fromJson(_reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xfffffffc is -1 with its two low bits cleared. For example, if only deleted is read, mask0
    // ends at -2 and the reflective path is taken.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BrazeResponse(
          deleted = deleted!!,
          message = message
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BrazeResponse> = this.constructorRef ?:
        BrazeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
        { this.constructorRef = it }
    // The trailing null fills the marker parameter that the synthetic constructor's signature
    // requires.
    return localConstructor.newInstance(
        deleted,
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrazeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deleted")
    deletedAdapter.toJson(writer, value_.deleted)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
