/*
 * Moshi adapter that turns a JSON object into a BrazeRequestBody and back, covering only the
 * external_ids field. Reading matches each name against a prebuilt options table, hands the array
 * value to a String-array adapter taken from the Moshi instance, and skips other keys. Writing
 * emits an object with that one field.
 */
package driverapp.eldezo.com.internalapi.model.braze

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrazeRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrazeRequestBody>() {
  /**
   * selectName returns 0 for external_ids and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_ids")

  private val externalIdsAdapter: JsonAdapter<Array<String>> =
      moshi.adapter<Array<String>>(Types.arrayOf(String::class.java), emptySet(), "externalIds")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BrazeRequestBody").append(')')
    }

  override fun fromJson(reader: JsonReader): BrazeRequestBody {
    var _reader = reader
    var externalIds: Array<String>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> externalIds = externalIdsAdapter.fromJson(_reader) ?: throw
            Util.unexpectedNull("externalIds", "external_ids", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A missing external_ids key fails here, only after the whole object has been consumed. An
    // explicit JSON null fails earlier, inside the loop.
    return BrazeRequestBody(
        externalIds = externalIds ?:
            throw Util.missingProperty("externalIds", "external_ids", _reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BrazeRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_ids")
    externalIdsAdapter.toJson(writer, value_.externalIds)
    writer.endObject()
  }
}
