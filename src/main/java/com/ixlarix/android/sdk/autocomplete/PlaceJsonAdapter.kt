/*
 * Converts Place objects to and from JSON objects keyed by snake_case names. fromJson matches each
 * name against options by index and holds each value in a local. When the object ends, it checks
 * the required fields and builds a Place. If short_name was present it calls the constructor
 * directly; otherwise it uses a reflectively found constructor that also takes a bit mask. toJson
 * hands over the thirteen names in the order of options, each followed by its value. The
 * constructor cached in constructorRef is the only state kept between calls.
 */
package com.ixlarix.android.sdk.autocomplete

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor
import kotlin.collections.v0

class PlaceJsonAdapter(
    moshi: t
) : h<Place>() {
    /**
     * The branch numbers in fromJson are positions in this list, so index 3 reads short_name and
     * index 12 reads must_resolve; reordering or inserting names here means renumbering those
     * branches.
     */
    private val options: k.b_2 = k.b_2.a("id", "result_type", "full_name", "short_name", "coordinates", "slug", "address", "city", "state", "postal_code", "country", "timezone", "must_resolve")

    /**
     * Shared by the four required strings id, result_type, full_name and short_name; each branch
     * that uses it rejects a null result.
     */
    private val stringAdapter: h<String> = moshi.f<String>(String::class.java, v0.d(), "id")

    /**
     * Elements use the boxed Float class because a list cannot hold primitive floats.
     */
    private val listOfFloatAdapter: h<List<Float>> = moshi.f<List<Float>>(x.j(MutableList::class.java, Float::class.javaObjectType), v0.d(), "coordinates")

    /**
     * Shared by the seven optional fields slug through timezone, whose null values are kept rather
     * than rejected.
     */
    private val nullableStringAdapter: h<String?> = moshi.f<String?>(String::class.java, v0.d(), "slug")

    /**
     * Built for the primitive boolean type, yet branch 12 still checks its result for null before
     * accepting it.
     */
    private val booleanAdapter: h<Boolean> = moshi.f<Boolean>(Boolean::class.javaPrimitiveType!!, v0.d(), "mustResolve")

    @Volatile
    private var constructorRef: Constructor<Place>? = null

    /**
     * The capacity 27 equals the length of the result: 21 characters of prefix, 5 for Place and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Place").append(')')
    }

    override fun fromJson(reader: k): Place {
        reader.b()
        // Bit 3 is cleared once short_name has been read; otherwise the defaults constructor supplies it.
        var mask = -1
        var id: String? = null
        var resultType: String? = null
        var fullName: String? = null
        var shortName: String? = null
        var coordinates: List<Float>? = null
        var slug: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        var timezone: String? = null
        var mustResolve: Boolean? = null
        while (reader.p()) {
            when (reader.d0(this.options)) {
                -1 -> {
                    // A result of -1 is none of the indexes in options, so this pair sets no
                    // field.
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, while an
                    // absent field is only caught after the loop.
                    if (id == null) {
                        val exception = c.w("id", "id", reader)
                        throw exception
                    }
                }
                1 -> {
                    resultType = this.stringAdapter.fromJson(reader)
                    if (resultType == null) {
                        val exception = c.w("resultType", "result_type", reader)
                        throw exception
                    }
                }
                2 -> {
                    fullName = this.stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        val exception = c.w("fullName", "full_name", reader)
                        throw exception
                    }
                }
                3 -> {
                    shortName = this.stringAdapter.fromJson(reader)
                    if (shortName == null) {
                        val exception = c.w("shortName", "short_name", reader)
                        throw exception
                    }
                    // -1 and -9 is -9: every bit stays set except bit 3 (value 8), so mask equals
                    // -9 exactly when this branch has run at least once.
                    mask = mask and -9
                }
                4 -> {
                    coordinates = this.listOfFloatAdapter.fromJson(reader)
                    if (coordinates == null) {
                        val exception = c.w("coordinates", "coordinates", reader)
                        throw exception
                    }
                }
                // Optional fields stay null whether the value is null or the key is missing; a
                // repeated key overwrites the earlier value.
                5 -> slug = this.nullableStringAdapter.fromJson(reader)
                6 -> address = this.nullableStringAdapter.fromJson(reader)
                7 -> city = this.nullableStringAdapter.fromJson(reader)
                8 -> state = this.nullableStringAdapter.fromJson(reader)
                9 -> postalCode = this.nullableStringAdapter.fromJson(reader)
                10 -> country = this.nullableStringAdapter.fromJson(reader)
                11 -> timezone = this.nullableStringAdapter.fromJson(reader)
                12 -> {
                    mustResolve = this.booleanAdapter.fromJson(reader)
                    if (mustResolve == null) {
                        val exception = c.w("mustResolve", "must_resolve", reader)
                        throw exception
                    }
                }
            }
        }
        reader.k()
        // Here short_name was read, so the Place constructor is called directly with every
        // argument.
        if (mask == -9) {
            if (id == null) {
                val exception = c.o("id", "id", reader)
                throw exception
            } else {
                if (resultType == null) {
                    val exception = c.o("resultType", "result_type", reader)
                    throw exception
                } else if (fullName == null) {
                    val exception = c.o("fullName", "full_name", reader)
                    throw exception
                } else {
                    // The cast cannot fail because mask is -9 only after branch 3 stored a
                    // non-null value.
                    val nonNullShortName = shortName as String
                    if (coordinates == null) {
                        val exception = c.o("coordinates", "coordinates", reader)
                        throw exception
                    } else if (mustResolve == null) {
                        val exception = c.o("mustResolve", "must_resolve", reader)
                        throw exception
                    } else {
                        val mustResolveValue = mustResolve
                        return Place(id, resultType, fullName, nonNullShortName, coordinates, slug, address, city, state, postalCode, country, timezone, mustResolveValue)
                    }
                }
            }
        }
        // Reached only when short_name was absent, so shortName is still null from here on.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The signature lists the thirteen field types followed by an Int and one further
            // parameter, matching the fifteen slots of args below.
            val constructor = Place::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, c.c_3)
            this.constructorRef = constructor
            constructorRef = constructor
        }
        val args = arrayOfNulls<Any>(15)
        // Required fields are checked again because the checks inside the branch above are skipped
        // on this path.
        if (id == null) {
            val exception = c.o("id", "id", reader)
            throw exception
        }
        args[0] = id
        if (resultType == null) {
            val exception = c.o("resultType", "result_type", reader)
            throw exception
        }
        args[1] = resultType
        if (fullName == null) {
            val exception = c.o("fullName", "full_name", reader)
            throw exception
        }
        args[2] = fullName
        args[3] = shortName
        if (coordinates == null) {
            val exception = c.o("coordinates", "coordinates", reader)
            throw exception
        }
        args[4] = coordinates
        args[5] = slug
        args[6] = address
        args[7] = city
        args[8] = state
        args[9] = postalCode
        args[10] = country
        args[11] = timezone
        if (mustResolve == null) {
            val exception = c.o("mustResolve", "must_resolve", reader)
            throw exception
        }
        args[12] = mustResolve
        // Passes mask as it stands, which is -1 here since bit 3 was never cleared; slot 14 fills
        // the final parameter with null.
        args[13] = Integer.valueOf(mask)
        args[14] = null
        val instance = constructorRef.newInstance(*args) as Place
        return instance
    }

    override fun toJson(writer: q, value_: Place?) {
        // A null Place is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // These names must stay identical to those in options, or fromJson will no longer match
        // what toJson produced.
        writer.y("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.y("result_type")
        this.stringAdapter.toJson(writer, value_.resultType)
        writer.y("full_name")
        this.stringAdapter.toJson(writer, value_.fullName)
        writer.y("short_name")
        this.stringAdapter.toJson(writer, value_.shortName)
        writer.y("coordinates")
        this.listOfFloatAdapter.toJson(writer, value_.coordinates)
        writer.y("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.y("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.y("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.y("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.y("postal_code")
        this.nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.y("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.y("timezone")
        this.nullableStringAdapter.toJson(writer, value_.timezone)
        writer.y("must_resolve")
        this.booleanAdapter.toJson(writer, value_.mustResolve)
        writer.o()
    }
}
