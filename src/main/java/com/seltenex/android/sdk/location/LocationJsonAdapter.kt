/*
 * Converts between JSON objects and Location values using Moshi, mapping snake_case keys such as
 * postal_code and _embedded to Kotlin properties. The constructor obtains one delegate adapter per
 * property type from the given Moshi instance, and every read and write reuses them. fromJson
 * accepts keys in any order and records in a bit mask which defaulted properties were seen. Once
 * the object closes, it calls either the primary constructor or a reflected defaults constructor
 * that is cached in a volatile field. toJson writes every key in a fixed order and rejects a null
 * Location.
 */
package com.seltenex.android.sdk.location

import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.location.photo.Photo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson and
     * the mask bits line up with that order, so inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address1",
        "address2", "city", "state", "postal_code", "country", "currency", "entrances",
        "photos", "timezone", "description", "rating_summary", "scan_format", "validation_method",
        "directions", "hours", "operating_hours", "on_demand_integrations",
        "on_demand_disclaimers", "supports_booking_extension", "_embedded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    /**
     * Wraps the same String type as stringAdapter but is typed nullable, so address2, country,
     * timezone, description, scan_format, validation_method and directions keep a JSON null as
     * null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "address2")

    private val listOfEntranceAdapter: JsonAdapter<List<Entrance>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Entrance::class.java),
        emptySet<Annotation>(), "entrances")

    private val listOfPhotoAdapter: JsonAdapter<List<Photo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Photo::class.java),
        emptySet<Annotation>(), "photos")

    private val ratingSummaryAdapter: JsonAdapter<RatingSummary> = moshi.adapter(RatingSummary::class.java, emptySet<Annotation>(), "ratingSummary")

    /**
     * Shared by hours and on_demand_disclaimers.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(), "hours")

    private val nullableListOfTimePeriodsAdapter: JsonAdapter<List<TimePeriods>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TimePeriods::class.java),
        emptySet<Annotation>(), "operatingHours")

    private val onDemandIntegrationsAdapter: JsonAdapter<OnDemandIntegrations> = moshi.adapter(OnDemandIntegrations::class.java, emptySet<Annotation>(), "onDemandIntegrations")

    /**
     * Looked up for the primitive boolean type, matching the non-null isBookingExtensionSupported
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "isBookingExtensionSupported")

    private val locationEmbeddedAdapter: JsonAdapter<LocationEmbedded> = moshi.adapter(LocationEmbedded::class.java, emptySet<Annotation>(), "embedded")

    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun fromJson(reader: JsonReader): Location {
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
        var isBookingExtensionSupported = false
        var embedded: LocationEmbedded? = null
        // Bit i stands for constructor parameter i. Starting at -1 sets every bit, meaning "use
        // the default". Reading a defaulted key clears its bit, and only the nine defaulted
        // properties (parameters 5, 6, 13 and 17 to 22) ever clear one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unknown key. Unknown keys and their values, including nested objects, are skipped,
            // so extra fields do not fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties without defaults throw unexpectedNull here on an explicit
                // JSON null. If the key is absent, they stay null, and missingProperty is thrown
                // only after the whole object is read.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address1", "address1", reader)
                }
                3 -> {
                    // Nullable properties without a default take no mask bit, so an absent key and
                    // an explicit null both end up as null.
                    address2 = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                }
                5 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                    // 0x20 is bit 5, the index of state. Clearing it records that state was read
                    // and must be passed instead of its default.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode", "postal_code", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    country = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader)
                }
                9 -> {
                    entrances = listOfEntranceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entrances", "entrances", reader)
                }
                10 -> {
                    photos = listOfPhotoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("photos", "photos", reader)
                }
                11 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    ratingSummary = ratingSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ratingSummary", "rating_summary", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    scanFormat = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    validationMethod = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    hours = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hours", "hours", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                  // operatingHours may be null yet still has a default. An explicit null clears
                  // bit 18 and passes null, while an absent key leaves the bit set and the default
                  // applies.
                  operatingHours = nullableListOfTimePeriodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                  onDemandIntegrations = onDemandIntegrationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onDemandIntegrations", "on_demand_integrations", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    onDemandDisclaimers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onDemandDisclaimers", "on_demand_disclaimers", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    // The initial false only fills the argument slot. When the key is absent, bit
                    // 21 stays set and the constructor's default is used instead.
                    isBookingExtensionSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBookingExtensionSupported", "supports_booking_extension", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    embedded = locationEmbeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "embedded", "_embedded", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                else -> {}
            }
        }
        // Must follow the loop so the reader ends up positioned after this object for a caller
        // that is reading an enclosing array or object.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == 0xff81df9f.toInt()) {
            // The !! calls cannot fail here, because each of those bits is cleared only after a
            // non-null value was assigned. operatingHours is passed as read, since null is allowed
            // for it.
            @Suppress("UNCHECKED_CAST")
            return Location(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2,
                city ?: throw Util.missingProperty("city", "city", reader),
                state!!,
                postalCode!!,
                country,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                entrances ?: throw Util.missingProperty("entrances", "entrances", reader),
                photos ?: throw Util.missingProperty("photos", "photos", reader),
                timezone,
                description,
                ratingSummary!!,
                scanFormat,
                validationMethod,
                directions,
                hours!!,
                operatingHours,
                onDemandIntegrations!!,
                onDemandDisclaimers!!,
                isBookingExtensionSupported,
                embedded!!
            )
        } else {
            // The lookup matches Kotlin's synthetic defaults constructor, which takes the 23
            // properties followed by an Int mask and the DEFAULT_CONSTRUCTOR_MARKER type. The
            // lookup runs only while constructorRef is null, and the result is then reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: Location::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, List::class.java, String::class.java,
                    String::class.java, RatingSummary::class.java, String::class.java,
                    String::class.java, String::class.java,  List::class.java, List::class.java,
                    OnDemandIntegrations::class.java, List::class.java,
                    Boolean::class.java, LocationEmbedded::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A set bit tells the constructor to ignore the passed value and compute that
            // parameter's default. For example, if only hours is missing, mask0 is 0xff83df9f, bit
            // 17 is set, and the null passed for hours is replaced by its default. The trailing
            // null fills the marker slot, and required properties are still checked first and
            // throw missingProperty.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2,
                city ?: throw Util.missingProperty("city", "city", reader),
                state,
                postalCode,
                country,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                entrances ?: throw Util.missingProperty("entrances", "entrances", reader),
                photos ?: throw Util.missingProperty("photos", "photos", reader),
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
    }

    /**
     * Writes all 23 keys in options order with the same delegate adapters. For nullable properties
     * holding null, whether the key appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            // A null Location is refused rather than written as JSON null. Callers that need null
            // output wrap this adapter with nullSafe(), which handles null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("entrances")
        listOfEntranceAdapter.toJson(writer, value_.entrances)
        writer.name("photos")
        listOfPhotoAdapter.toJson(writer, value_.photos)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("rating_summary")
        ratingSummaryAdapter.toJson(writer, value_.ratingSummary)
        writer.name("scan_format")
        nullableStringAdapter.toJson(writer, value_.scanFormat)
        writer.name("validation_method")
        nullableStringAdapter.toJson(writer, value_.validationMethod)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("hours")
        listOfStringAdapter.toJson(writer, value_.hours)
        writer.name("operating_hours")
        nullableListOfTimePeriodsAdapter.toJson(writer, value_.operatingHours)
        writer.name("on_demand_integrations")
        onDemandIntegrationsAdapter.toJson(writer, value_.onDemandIntegrations)
        writer.name("on_demand_disclaimers")
        listOfStringAdapter.toJson(writer, value_.onDemandDisclaimers)
        writer.name("supports_booking_extension")
        booleanAdapter.toJson(writer, value_.isBookingExtensionSupported)
        writer.name("_embedded")
        locationEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(Location)"; 30 is only the builder's initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(30).apply {
            append("GeneratedJsonAdapter(")
            append("Location")
            append(')')
        }.toString()
    }
}
