/*
 * Converts TicketAddOnOptionEntity to and from a JSON object with the keys id, name and items.
 * Reading fills locals, skips unknown keys and records in a bitmask which defaulted fields
 * arrived. If both arrived, the normal constructor is called; otherwise the Kotlin defaults
 * constructor is called by reflection so the missing ones take their declared defaults.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [TicketAddOnOptionEntity] JSON adapter.
 */
internal class TicketAddOnOptionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketAddOnOptionEntity>() {

  /**
   * The key order sets the indices selectName returns: 0 for id, 1 for name, 2 for items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
  emptySet(), "items")

  /**
   * The defaults constructor is looked up when it is first needed and kept for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<TicketAddOnOptionEntity>? = null

  override fun fromJson(reader: JsonReader): TicketAddOnOptionEntity {
    var id: String? = null
    var name: String? = null
    var items: List<String>? = null
    // Starting with every bit set marks every defaulted parameter as missing. Bit 1 stands for
    // name and bit 2 for items. Bit 0 (id) has no default, so it is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 1 and 2 are both cleared, so the name and items casts never see
    // null.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      return TicketAddOnOptionEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name as String,
          items = items as List<String>
      )
    }
    // Example: {"id":"a","name":"b"} leaves mask0 at 0xFFFFFFFD, so bit 2 is still set and the
    // constructor gives items an empty list.
    val localConstructor: Constructor<TicketAddOnOptionEntity>? = constructorRef
    val constructor: Constructor<TicketAddOnOptionEntity> = localConstructor ?:
        TicketAddOnOptionEntity::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter. A null name or items is passed only when its
    // set bit makes the constructor ignore it.
    return constructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name,
        items,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketAddOnOptionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("items")
    listOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TicketAddOnOptionEntity").append(')') }
}
