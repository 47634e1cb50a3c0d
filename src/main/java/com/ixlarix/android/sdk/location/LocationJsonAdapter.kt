/*
 * Converts Location objects to and from JSON one field at a time, handing each field to an adapter
 * taken from the Moshi instance passed to the constructor. fromJson reads keys in any order into
 * nullable locals. It maps each key to a branch by the key's position in options. It records in
 * mask0 which of the nine parameters with defaults actually appeared. If all nine appeared it
 * calls the Location constructor directly; otherwise it looks up the mask-taking constructor,
 * caches it in constructorRef and calls it so Kotlin fills in the missing defaults.
 */
package com.ixlarix.android.sdk.location

import com.ixlarix.android.sdk.location.internal.LocationEmbedded
import com.ixlarix.android.sdk.location.ondemand.OnDemandIntegrations
import com.ixlarix.android.sdk.location.photo.Photo
import com.squareup.moshi.h as JsonAdapter
import com.squareup.moshi.internal.c
import com.squareup.moshi.k as JsonReader
import com.squareup.moshi.q
import com.squareup.moshi.t as Moshi
import com.squareup.moshi.x
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, the fields are adapters fixed at construction, so no parsed
 * data is kept between fromJson or toJson calls.
 */
internal class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {

    /**
     * Fixed label naming the adapter and its target type; 30 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    /**
     * Each name's index in this list is the branch number in fromJson's when, so inserting or
     * reordering names means renumbering those branches to match. Several JSON keys differ from
     * the property names, for example postal_code, rating_summary and _embedded.
     */
    private val options: JsonReader.b_2 = JsonReader.b_2.a(
        "id",
        "name",
        "address1",
        "address2",
        "city",
        "state",
        "postal_code",
        "country",
        "currency",
        "entrances",
        "photos",
        "timezone",
        "description",
        "rating_summary",
        "scan_format",
        "validation_method",
        "directions",
        "hours",
        "operating_hours",
        "on_demand_integrations",
        "on_demand_disclaimers",
        "supports_booking_extension",
        "_embedded"
    )

    /**
     * One adapter decodes every non-null String field, not just id: name, address1, city, state,
     * postal_code and currency all use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter; the difference is in fromJson, which stores this
     * adapter's result without a null check for address2, country, timezone, description,
     * scanFormat, validationMethod and directions.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "address2")

    private val listOfEntranceAdapter: JsonAdapter<List<Entrance>> =
        moshi.f(x.j(List::class.java, Entrance::class.java), emptySet(), "entrances")

    private val listOfPhotoAdapter: JsonAdapter<List<Photo>> =
        moshi.f(x.j(List::class.java, Photo::class.java), emptySet(), "photos")

    private val ratingSummaryAdapter: JsonAdapter<RatingSummary> =
        moshi.f(RatingSummary::class.java, emptySet(), "ratingSummary")

    /**
     * Shared by hours and on_demand_disclaimers, and fromJson rejects null for both.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.f(x.j(List::class.java, String::class.java), emptySet(), "hours")

    /**
     * Declared nullable because fromJson stores a null operating_hours as is, unlike the other
     * list fields.
     */
    private val nullableListOfTimePeriodsAdapter: JsonAdapter<List<TimePeriods>?> =
        moshi.f(x.j(List::class.java, TimePeriods::class.java), emptySet(), "operatingHours")

    private val onDemandIntegrationsAdapter: JsonAdapter<OnDemandIntegrations> =
        moshi.f(OnDemandIntegrations::class.java, emptySet(), "onDemandIntegrations")

    /**
     * Uses the primitive boolean type, matching the primitive parameter named for
     * isBookingExtensionSupported in the reflective constructor lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.f(Boolean::class.javaPrimitiveType!!, emptySet(), "isBookingExtensionSupported")

    private val locationEmbeddedAdapter: JsonAdapter<LocationEmbedded> =
        moshi.f(LocationEmbedded::class.java, emptySet(), "embedded")

    @Volatile
    private var constructorRef: Constructor<Location>? = null

    /**
     * Collects each field into its local as its key appears, then builds one Location after the
     * loop. A duplicate key overwrites the earlier value, and a key outside options takes the -1
     * branch.
     */
    override fun fromJson(reader: JsonReader): Location {
        return try {
            var id: String? = null
            var name: String? = null
            var address1: String? = null
            var address2: String? = null
            var city: String? = null
            var state: String? = null
            var postalCode: String? = null
            var country: String? = null
            var currency: String? = null
            var entrances: List<Entrance>? = null
            var photos: List<Photo>? = null
            var timezone: String? = null
            var description: String? = null
            var ratingSummary: RatingSummary? = null
            var scanFormat: String? = null
            var validationMethod: String? = null
            var directions: String? = null
            var hours: List<String>? = null
            var operatingHours: List<TimePeriods>? = null
            var onDemandIntegrations: OnDemandIntegrations? = null
            var onDemandDisclaimers: List<String>? = null
            // Starts as false rather than null so the !! in the direct constructor call cannot
            // fail. When the key is absent, bit 21 stays set and the mask-taking constructor uses
            // the default instead of this value.
            var isBookingExtensionSupported: Boolean? = false
            var embedded: LocationEmbedded? = null
            // Bit n set means parameter n was not read and should take its Kotlin default. Only
            // the nine parameters with defaults (positions 5, 6, 13 and 17 to 22) ever clear their
            // bit.
            var mask0 = -1
            reader.b()
            while (reader.p()) {
                when (reader.d0(options)) {
                    -1 -> {
                        reader.j0()
                        reader.m0()
                    }
                    0 -> {
                        // A JSON null for a non-null field ends parsing at once with the exception
                        // c.w builds, which is given the property name and the JSON key. Every
                        // non-nullable branch below follows the same pattern.
                        id = stringAdapter.fromJson(reader)
                        if (id == null) {
                            throw c.w("id", "id", reader)
                        }
                    }
                    1 -> {
                        name = stringAdapter.fromJson(reader)
                        if (name == null) {
                            throw c.w("name", "name", reader)
                        }
                    }
                    2 -> {
                        address1 = stringAdapter.fromJson(reader)
                        if (address1 == null) {
                            throw c.w("address1", "address1", reader)
                        }
                    }
                    // No null check here. address2 stays null whether the key is absent or null,
                    // and it has no bit in mask0.
                    3 -> address2 = nullableStringAdapter.fromJson(reader)
                    4 -> {
                        city = stringAdapter.fromJson(reader)
                        if (city == null) {
                            throw c.w("city", "city", reader)
                        }
                    }
                    5 -> {
                        state = stringAdapter.fromJson(reader)
                        if (state == null) {
                            throw c.w("state", "state", reader)
                        }
                        // Clears bit 5 (0x20), matching state's position 5 among the constructor
                        // parameters, so the parsed value replaces the default.
                        mask0 = mask0 and 0x00000020.inv()
                    }
                    6 -> {
                        postalCode = stringAdapter.fromJson(reader)
                        if (postalCode == null) {
                            throw c.w("postalCode", "postal_code", reader)
                        }
                        mask0 = mask0 and 0x00000040.inv()
                    }
                    7 -> country = nullableStringAdapter.fromJson(reader)
                    8 -> {
                        currency = stringAdapter.fromJson(reader)
                        if (currency == null) {
                            throw c.w("currency", "currency", reader)
                        }
                    }
                    9 -> {
                        entrances = listOfEntranceAdapter.fromJson(reader)
                        if (entrances == null) {
                            throw c.w("entrances", "entrances", reader)
                        }
                    }
                    10 -> {
                        photos = listOfPhotoAdapter.fromJson(reader)
                        if (photos == null) {
                            throw c.w("photos", "photos", reader)
                        }
                    }
                    11 -> timezone = nullableStringAdapter.fromJson(reader)
                    12 -> description = nullableStringAdapter.fromJson(reader)
                    13 -> {
                        ratingSummary = ratingSummaryAdapter.fromJson(reader)
                        if (ratingSummary == null) {
                            throw c.w("ratingSummary", "rating_summary", reader)
                        }
                        mask0 = mask0 and 0x00002000.inv()
                    }
                    14 -> scanFormat = nullableStringAdapter.fromJson(reader)
                    15 -> validationMethod = nullableStringAdapter.fromJson(reader)
                    16 -> directions = nullableStringAdapter.fromJson(reader)
                    17 -> {
                        hours = listOfStringAdapter.fromJson(reader)
                        if (hours == null) {
                            throw c.w("hours", "hours", reader)
                        }
                        mask0 = mask0 and 0x00020000.inv()
                    }
                    18 -> {
                        // A JSON null still clears bit 18, so an explicit null replaces the
                        // default instead of falling back to it.
                        operatingHours = nullableListOfTimePeriodsAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00040000.inv()
                    }
                    19 -> {
                        onDemandIntegrations = onDemandIntegrationsAdapter.fromJson(reader)
                        if (onDemandIntegrations == null) {
                            throw c.w("onDemandIntegrations", "on_demand_integrations", reader)
                        }
                        mask0 = mask0 and 0x00080000.inv()
                    }
                    20 -> {
                        onDemandDisclaimers = listOfStringAdapter.fromJson(reader)
                        if (onDemandDisclaimers == null) {
                            throw c.w("onDemandDisclaimers", "on_demand_disclaimers", reader)
                        }
                        mask0 = mask0 and 0x00100000.inv()
                    }
                    21 -> {
                        isBookingExtensionSupported = booleanAdapter.fromJson(reader)
                        if (isBookingExtensionSupported == null) {
                            throw c.w("isBookingExtensionSupported", "supports_booking_extension", reader)
                        }
                        mask0 = mask0 and 0x00200000.inv()
                    }
                    22 -> {
                        embedded = locationEmbeddedAdapter.fromJson(reader)
                        if (embedded == null) {
                            throw c.w("embedded", "_embedded", reader)
                        }
                        mask0 = mask0 and 0x00400000.inv()
                    }
                }
            }
            reader.k()
            // -8265825 is -1 with exactly the nine default bits cleared:
            // 0x20+0x40+0x2000+0x20000+0x40000+0x80000+0x100000+0x200000+0x400000 = 8265824, and
            // -1 - 8265824 = -8265825. Equality means every defaulted field appeared and passed
            // its null check, so the casts below each see a value. Required fields without
            // defaults still throw via c.o if they never appeared.
            if (mask0 == -8265825) {
                // All parameters with defaults are set, invoke the constructor directly
                @Suppress("UNCHECKED_CAST")
                Location(
                    id = id ?: throw c.o("id", "id", reader),
                    name = name ?: throw c.o("name", "name", reader),
                    address1 = address1 ?: throw c.o("address1", "address1", reader),
                    address2 = address2,
                    city = city ?: throw c.o("city", "city", reader),
                    state = state as String,
                    postalCode = postalCode as String,
                    country = country,
                    currency = currency ?: throw c.o("currency", "currency", reader),
                    entrances = entrances ?: throw c.o("entrances", "entrances", reader),
                    photos = photos ?: throw c.o("photos", "photos", reader),
                    timezone = timezone,
                    description = description,
                    ratingSummary = ratingSummary as RatingSummary,
                    scanFormat = scanFormat,
                    validationMethod = validationMethod,
                    directions = directions,
                    hours = hours as List<String>,
                    operatingHours = operatingHours,
                    onDemandIntegrations = onDemandIntegrations as OnDemandIntegrations,
                    onDemandDisclaimers = onDemandDisclaimers as List<String>,
                    isBookingExtensionSupported = isBookingExtensionSupported!!,
                    embedded = embedded as LocationEmbedded
                )
            } else {
                // Reached when at least one defaulted key was absent. For example, JSON without
                // hours leaves bit 17 set, giving mask0 = -8265825 + 0x20000 = -8134753. Missing
                // defaulted fields are passed as null or false, and the constructor replaces them
                // because their bits are set. The type list must repeat Location's constructor
                // parameters in order, followed by Int and c.c_3, or getDeclaredConstructor throws
                // NoSuchMethodException.
                @Suppress("UNCHECKED_CAST")
                (constructorRef ?: Location::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    RatingSummary::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    OnDemandIntegrations::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    LocationEmbedded::class.java,
                    Int::class.javaPrimitiveType,
                    c.c_3
                ).also { constructorRef = it }).newInstance(
                    id ?: throw c.o("id", "id", reader),
                    name ?: throw c.o("name", "name", reader),
                    address1 ?: throw c.o("address1", "address1", reader),
                    address2,
                    city ?: throw c.o("city", "city", reader),
                    state,
                    postalCode,
                    country,
                    currency ?: throw c.o("currency", "currency", reader),
                    entrances ?: throw c.o("entrances", "entrances", reader),
                    photos ?: throw c.o("photos", "photos", reader),
                    timezone,
                    description,
                    ratingSummary,
                    scanFormat,
                    validationMethod,
                    directions,
                    hours,
                    operatingHours,
                    onDemandIntegrations,
                    onDemandDisclaimers,
                    isBookingExtensionSupported,
                    embedded,
                    mask0,
                    null
                )
            }
        } catch (t: Throwable) {
            throw t
        }
    }

    /**
     * Writes every property under the same JSON keys that fromJson reads, in options order, using
     * the same adapter per field that fromJson uses. A null Location is refused with a
     * NullPointerException rather than written as JSON null.
     */
    override fun toJson(writer: q, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.y("id")
        stringAdapter.toJson(writer, value_.id)
        writer.y("name")
        stringAdapter.toJson(writer, value_.name)
        writer.y("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.y("address2")
        // Nullable properties go through the same key-then-value steps as the others, whatever
        // their value, so their keys are written for null values too.
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.y("city")
        stringAdapter.toJson(writer, value_.city)
        writer.y("state")
        stringAdapter.toJson(writer, value_.state)
        writer.y("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.y("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.y("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.y("entrances")
        listOfEntranceAdapter.toJson(writer, value_.entrances)
        writer.y("photos")
        listOfPhotoAdapter.toJson(writer, value_.photos)
        writer.y("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.y("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.y("rating_summary")
        ratingSummaryAdapter.toJson(writer, value_.ratingSummary)
        writer.y("scan_format")
        nullableStringAdapter.toJson(writer, value_.scanFormat)
        writer.y("validation_method")
        nullableStringAdapter.toJson(writer, value_.validationMethod)
        writer.y("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.y("hours")
        listOfStringAdapter.toJson(writer, value_.hours)
        writer.y("operating_hours")
        nullableListOfTimePeriodsAdapter.toJson(writer, value_.operatingHours)
        writer.y("on_demand_integrations")
        onDemandIntegrationsAdapter.toJson(writer, value_.onDemandIntegrations)
        writer.y("on_demand_disclaimers")
        listOfStringAdapter.toJson(writer, value_.onDemandDisclaimers)
        writer.y("supports_booking_extension")
        // The value written is whatever the Location holds, so a default applied during fromJson
        // is written out like a parsed value, and reading that output back clears the bit.
        booleanAdapter.toJson(writer, value_.isBookingExtensionSupported)
        writer.y("_embedded")
        locationEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.o()
    }
}
