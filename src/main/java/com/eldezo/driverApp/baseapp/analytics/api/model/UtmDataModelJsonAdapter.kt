/*
 * Reads and writes UtmDataModel as a JSON object with four optional string fields, campaign,
 * source, medium and content, through Moshi. fromJson matches each key by its index in options and
 * records in a bitmask which keys appeared. It then builds the model either through its regular
 * constructor or through a reflectively found constructor that also takes the mask. toJson writes
 * the four names in the same fixed order every time.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@StabilityInferred(parameters = 0)
class UtmDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UtmDataModel>() {
    /**
     * The order here sets the indices selectName returns, so it must match branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign",
        "source",
        "medium",
        "content",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaign")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UtmDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UtmDataModel {
        var campaign: String? = null
        var source: String? = null
        var medium: String? = null
        var content: String? = null


        // Starts with every bit set, and each key read clears one bit: campaign bit 0, source bit
        // 1, medium bit 2, content bit 3. With only campaign and medium present, clearing bits 0
        // and 2 from -1 leaves 0xFFFFFFFA.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    campaign = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    source = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    medium = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    content = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown keys are dropped together with their values, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key appeared, even if its value was null, so no
        // parameter needs its default.
        if (mask == 0xfffffff0.toInt()) {
            return UtmDataModel(
                campaign = campaign,
                source = source,
                medium = medium,
                content = content,
            )
        }
        // Otherwise the constructor taking the four values, the mask and a marker is looked up
        // once and then cached; set bits in the mask mark the parameters left to their defaults.
        val localConstructor: Constructor<UtmDataModel> = this.constructorRef ?: UtmDataModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            campaign,
            source,
            medium,
            content,
            mask,
            null
        )
    }



    @Volatile
    private var constructorRef: Constructor<UtmDataModel>? = null


    override fun toJson(writer: JsonWriter, value_: UtmDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        this.nullableStringAdapter.toJson(writer, value_.campaign)
        writer.name("source")
        this.nullableStringAdapter.toJson(writer, value_.source)
        writer.name("medium")
        this.nullableStringAdapter.toJson(writer, value_.medium)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
