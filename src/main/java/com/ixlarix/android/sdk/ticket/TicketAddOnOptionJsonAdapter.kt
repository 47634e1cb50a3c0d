/*
 * Converts TicketAddOnOption to and from a JSON object with the keys id, name and items, as a
 * Moshi adapter. fromJson stores each recognised key in a local and records in mask0 whether name
 * and items were seen. It then builds the object with the plain constructor, or with the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes the same three keys in a fixed order.
 */
package com.ixlarix.android.sdk.ticket

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor
import kotlin.collections.v0

public class TicketAddOnOptionJsonAdapter(
    moshi: t,
) : h<TicketAddOnOption>() {
    /**
     * The when branch indices in fromJson follow this key order, so reordering the keys here means
     * the branches must be reordered too.
     */
    private val options: k.b =
        k.b.a(
            "id",
            "name",
            "items",
        )

    private val stringAdapter: h<String> =
        moshi.f(
            String::class.java,
            v0.d(),
            "id",
        )

    private val listOfStringAdapter: h<List<String>> =
        moshi.f(
            x.j(
                MutableList::class.java,
                String::class.java,
            ),
            v0.d(),
            "items",
        )

    @Volatile
    private var constructorRef: Constructor<TicketAddOnOption>? = null

    /**
     * 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for the class name
     * and 1 for ')'.
     */
    override fun toString(): String = StringBuilder(39).apply { append("GeneratedJsonAdapter(").append("TicketAddOnOption").append(')') }.toString()

    override fun fromJson(reader: k): TicketAddOnOption {
        var id: String? = null
        var name: String? = null
        var items: List<String>? = null
        // All bits start set. Clearing bit 1 records that name was read, and clearing bit 2
        // records that items was read. id has no bit because it has no default and must always be
        // present.
        var mask0 = -1

        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 ->
                    id = stringAdapter.fromJson(reader)
                        ?: throw c.w(
                            "id",
                            "id",
                            reader,
                        )
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw c.w(
                            "name",
                            "name",
                            reader,
                        )
                    // The bit is cleared only after a non-null value is assigned, so a cleared bit
                    // also guarantees name is non-null.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    items =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw c.w(
                                "items",
                                "items",
                                reader,
                            )
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.k()
        // ~0x6 means both name and items were read. For example, JSON holding only id and name
        // leaves mask0 at ~0x2, which takes the else branch, where items gets its default.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        return if (mask0 == 0x6.inv()) {
            TicketAddOnOption(
                id = id ?: throw c.o("id", "id", reader),
                name = name as String,
                items = items as List<String>,
            )
        } else {
            // Both this branch and the plain path need id, so a missing id throws from either one.
            val localConstructor: Constructor<TicketAddOnOption> =
                constructorRef ?: TicketAddOnOption::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    c.c,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw c.o("id", "id", reader),
                name,
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: q,
        value_: TicketAddOnOption?,
    ) {
        // A null value throws instead of writing a JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.y("id")
        stringAdapter.toJson(writer, value_.id)
        writer.y("name")
        stringAdapter.toJson(writer, value_.name)
        writer.y("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.o()
    }
}
