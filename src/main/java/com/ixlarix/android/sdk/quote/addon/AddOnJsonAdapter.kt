/*
 * Converts an AddOn to and from a JSON object with the keys "required" and "options", handing the
 * boolean and the list of Option values to two nested adapters built in the constructor. Reading
 * goes through the object's entries and records in a bit mask which properties appeared. If both
 * appeared it calls AddOn's constructor directly; otherwise it uses a constructor found by
 * reflection, cached in constructorRef for later reads. Writing always emits both keys, in that
 * fixed order.
 */
package com.ixlarix.android.sdk.quote.addon

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor
import kotlin.collections.v0

class AddOnJsonAdapter(moshi: t) : h<AddOn>() {
    /**
     * The position of each name here is the branch number that fromJson's when handles: 0 for
     * required, 1 for options.
     */
    private val options: k.b_2 = k.b_2.a("required", "options")

    private val booleanAdapter: h<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!, v0.d(), "isRequired")

    private val listOfOptionAdapter: h<List<Option>> =
        moshi.f(x.j(List::class.java, Option::class.java), v0.d(), "options")

    @Volatile
    private var constructorRef: Constructor<AddOn>? = null

    /**
     * The capacity of 27 is the exact length: 21 characters for "GeneratedJsonAdapter(", 5 for
     * AddOn and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("AddOn").append(')')
    }

    override fun fromJson(reader: k): AddOn {
        var isRequired: Boolean? = false
        var options: List<Option>? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.d0(this.options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // A JSON null for required throws here instead of keeping the preset false.
                    isRequired =
                        booleanAdapter.fromJson(reader) ?: throw c.w("isRequired",
                            "required",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    options =
                        listOfOptionAdapter.fromJson(reader) ?: throw c.w("options_",
                            "options",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.k()
        // With both keys present, -1 and the inverses of 1 and 2 give -4, which equals 3.inv().
        // With only required present the mask stays -2, so the reflective path below runs with bit
        // 1 still set for options.
        if (mask0 == 3.inv()) {
            return AddOn(isRequired = isRequired as Boolean,
                options = options as List<Option>)
        }
        // Missing properties fall back to the defaults of AddOn's synthetic constructor
        val localConstructor = this.constructorRef
            ?: AddOn::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                c.c_3).also { this.constructorRef = it }
        // The mask passes on which properties were absent; the trailing null fills the last
        // parameter declared in the lookup above.
        return localConstructor.newInstance(isRequired, options, mask0, null)
    }

    override fun toJson(writer: q, value_: AddOn?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.y("required")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.y("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.o()
    }
}
