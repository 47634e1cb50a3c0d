/*
 * Converts LocationEntity to and from JSON with Moshi, passing each field to an adapter obtained
 * from the Moshi instance at construction time. Reading collects field values into locals and
 * clears bits of a mask for the eight constructor parameters that have defaults. Once the object
 * ends, required fields are checked, and the mask decides between a direct constructor call and a
 * reflective call to the defaults-aware constructor, which is cached in constructorRef. Writing
 * emits all twenty-four properties in a fixed order. Apart from that cached constructor the
 * adapter keeps no state between calls, so one instance can serve repeated reads and writes.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Field adapters are resolved once here and reused by every read and write; stringAdapter serves
 * all non-null string fields, and listOfStringAdapter serves both hours and onDemandDisclaimers.
 */
class LocationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocationEntity>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * keyed by those positions, so reordering or inserting a name here shifts every branch; a name
     * not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address1",
            "address2", "city", "state", "postalCode", "country", "currency", "entrances", "photos",
            "timezone", "description", "ratingSummary", "scanFormat", "validationMethod", "directions",
            "hours", "operatingHours", "onDemandIntegrations", "onDemandDisclaimers", "isBookingExtensionSupported",
            "seller", "alternateAddresses")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "address2")

    private val listOfEntranceEntityAdapter: JsonAdapter<List<EntranceEntity>> =
            moshi.adapter<List<EntranceEntity>>(Types.newParameterizedType(List::class.java,
            EntranceEntity::class.java), emptySet(), "entrances")

    private val listOfPhotoEntityAdapter: JsonAdapter<List<PhotoEntity>> =
            moshi.adapter<List<PhotoEntity>>(Types.newParameterizedType(List::class.java,
            PhotoEntity::class.java), emptySet(), "photos")

    private val ratingSummaryEntityAdapter: JsonAdapter<RatingSummaryEntity> =
            moshi.adapter<RatingSummaryEntity>(RatingSummaryEntity::class.java, emptySet(),
            "ratingSummary")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "hours")

    private val nullableListOfTimePeriodsEntityAdapter: JsonAdapter<List<TimePeriodsEntity>?> =
            moshi.adapter<List<TimePeriodsEntity>?>(Types.newParameterizedType(List::class.java, TimePeriodsEntity::class.java), emptySet(), "operatingHours")

    private val onDemandIntegrationsEntityAdapter: JsonAdapter<OnDemandIntegrationsEntity> =
            moshi.adapter<OnDemandIntegrationsEntity>(OnDemandIntegrationsEntity::class.java,
            emptySet(), "onDemandIntegrations")

    /**
     * Built from the primitive boolean type, matching the primitive parameter that the reflective
     * constructor lookup declares for isBookingExtensionSupported.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
            "isBookingExtensionSupported")

    private val nullableSellerEntityAdapter: JsonAdapter<SellerEntity?> =
            moshi.adapter<SellerEntity?>(SellerEntity::class.java, emptySet(), "seller")

    private val listOfAddressEntityAdapter: JsonAdapter<List<AddressEntity>> =
            moshi.adapter<List<AddressEntity>>(Types.newParameterizedType(List::class.java,
            AddressEntity::class.java), emptySet(), "alternateAddresses")

    @Volatile
    private var constructorRef: Constructor<LocationEntity>? = null

    /**
     * Reads one JSON object. A null value for any non-null field throws at once, while absent
     * required fields are detected only after the object ends; when a key repeats, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): LocationEntity {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        var currency: String? = null
        var entrances: List<EntranceEntity>? = null
        var photos: List<PhotoEntity>? = null
        var timezone: String? = null
        var description: String? = null
        var ratingSummary: RatingSummaryEntity? = null
        var scanFormat: String? = null
        var validationMethod: String? = null
        var directions: String? = null
        var hours: List<String>? = null
        var operatingHours: List<TimePeriodsEntity>? = null
        var onDemandIntegrations: OnDemandIntegrationsEntity? = null
        var onDemandDisclaimers: List<String>? = null
        // Starts as false rather than null because, when the key is absent, this value still
        // reaches the reflective constructor's primitive boolean slot, where passing null would
        // make newInstance throw.
        var isBookingExtensionSupported: Boolean? = false
        var seller: SellerEntity? = null
        var alternateAddresses: List<AddressEntity>? = null
        // All bits start set; each branch for a defaulted parameter clears the bit at that
        // parameter's constructor position, e.g. state is parameter 5, so it clears 0x20.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so nested objects or arrays under
                    // unknown keys are skipped whole.
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds an exception naming the property, the JSON key
                    // and the reader path; it is thrown, so a null id aborts the whole read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
                            "address1", reader)
                }
                3 -> {
                    // address2 is not tracked by the mask, so an absent key and an explicit null
                    // both leave it null for either constructor.
                    address2 = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                            reader)
                }
                5 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                    // The bit is cleared only after a non-null value is read, because a null
                    // throws first and never reaches this line.
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postalCode", "postalCode", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    country = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                }
                9 -> {
                    entrances =
                            listOfEntranceEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entrances", "entrances", reader)
                }
                10 -> {
                    photos = listOfPhotoEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "photos", "photos", reader)
                }
                11 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    ratingSummary = ratingSummaryEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ratingSummary", "ratingSummary", reader)
                    mask0 = mask0 and 0x00002000.inv()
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
                    hours =
                            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours",
                                    "hours", reader)
                    // Clears bit 17, the position of hours; the following branches clear bits 18
                    // to 21 the same way.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    operatingHours =
                            nullableListOfTimePeriodsEntityAdapter.fromJson(reader)
                    // Unlike the other defaulted fields, an explicit JSON null is accepted here
                    // and still clears the bit, so the constructor receives null instead of the
                    // default.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    onDemandIntegrations =
                            onDemandIntegrationsEntityAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("onDemandIntegrations",
                                            "onDemandIntegrations", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    onDemandDisclaimers =
                            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "onDemandDisclaimers", "onDemandDisclaimers", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isBookingExtensionSupported =
                            booleanAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("isBookingExtensionSupported",
                                            "isBookingExtensionSupported", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    seller = nullableSellerEntityAdapter.fromJson(reader)
                }
                23 -> {
                    alternateAddresses =
                            listOfAddressEntityAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("alternateAddresses",
                                            "alternateAddresses", reader)
                }
            }
        }
        reader.endObject()
        // 0xffc1df9f is -1 with bits 5, 6, 13 and 17 to 21 cleared, so equality means all eight
        // defaulted keys appeared. If only hours is absent, mask0 ends as 0xffc3df9f, the check
        // fails, and the reflective path supplies the default for hours.
        if (mask0 == 0xffc1df9f.toInt()) {
            // All parameters with reflection defaults are present. Invoke a fully positional
            // constructor.
            id ?: throw Util.missingProperty("id", "id", reader)
            name ?: throw Util.missingProperty("name", "name", reader)
            address1 ?: throw Util.missingProperty("address1", "address1", reader)
            city ?: throw Util.missingProperty("city", "city", reader)
            // The defaulted fields need no null check here, because reaching this branch means
            // each one was read with a non-null check; operatingHours, which may be null, is left
            // uncast.
            @Suppress("UNCHECKED_CAST")
            state as String
            @Suppress("UNCHECKED_CAST")
            postalCode as String
            currency ?: throw Util.missingProperty("currency", "currency", reader)
            entrances ?: throw Util.missingProperty("entrances", "entrances", reader)
            photos ?: throw Util.missingProperty("photos", "photos", reader)
            @Suppress("UNCHECKED_CAST")
            ratingSummary as RatingSummaryEntity
            @Suppress("UNCHECKED_CAST")
            hours as List<String>
            @Suppress("UNCHECKED_CAST")
            onDemandIntegrations as OnDemandIntegrationsEntity
            @Suppress("UNCHECKED_CAST")
            onDemandDisclaimers as List<String>
            @Suppress("UNCHECKED_CAST")
            isBookingExtensionSupported as Boolean
            alternateAddresses ?: throw Util.missingProperty("alternateAddresses",
                    "alternateAddresses", reader)
            // Named arguments tie each local to its property, so this path does not depend on
            // parameter order, unlike the reflective call below.
            return LocationEntity(
                    id = id,
                    name = name,
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    state = state,
                    postalCode = postalCode,
                    country = country,
                    currency = currency,
                    entrances = entrances,
                    photos = photos,
                    timezone = timezone,
                    description = description,
                    ratingSummary = ratingSummary,
                    scanFormat = scanFormat,
                    validationMethod = validationMethod,
                    directions = directions,
                    hours = hours,
                    operatingHours = operatingHours,
                    onDemandIntegrations = onDemandIntegrations,
                    onDemandDisclaimers = onDemandDisclaimers,
                    isBookingExtensionSupported = isBookingExtensionSupported,
                    seller = seller,
                    alternateAddresses = alternateAddresses
            )
        } else {
            // Some parameters with defaults are missing: use the synthetic constructor that
            // takes the mask of present parameters.
            val localConstructorRef = this.constructorRef
            // The parameter types mirror the twenty-four properties in declaration order, followed
            // by the Int mask and the marker type; any change to LocationEntity's constructor must
            // be copied here, or getDeclaredConstructor throws NoSuchMethodException.
            val constructor =
                    localConstructorRef ?: LocationEntity::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, List::class.java,
                            List::class.java, String::class.java, String::class.java,
                            RatingSummaryEntity::class.java, String::class.java, String::class.java,
                            String::class.java, List::class.java, List::class.java,
                            OnDemandIntegrationsEntity::class.java, List::class.java,
                            Boolean::class.javaPrimitiveType, SellerEntity::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Only parameters without defaults are checked; defaulted ones may still be null here
            // and are covered by their set mask bits.
            id ?: throw Util.missingProperty("id", "id", reader)
            name ?: throw Util.missingProperty("name", "name", reader)
            address1 ?: throw Util.missingProperty("address1", "address1", reader)
            city ?: throw Util.missingProperty("city", "city", reader)
            currency ?: throw Util.missingProperty("currency", "currency", reader)
            entrances ?: throw Util.missingProperty("entrances", "entrances", reader)
            photos ?: throw Util.missingProperty("photos", "photos", reader)
            alternateAddresses ?: throw Util.missingProperty("alternateAddresses",
                    "alternateAddresses", reader)
            // Bits still set in mask0 tell the constructor which parameters to replace with their
            // defaults, so the null placeholders passed for absent fields are ignored; the
            // trailing null fills the marker parameter.
            return constructor.newInstance(
                    id,
                    name,
                    address1,
                    address2,
                    city,
                    state,
                    postalCode,
                    country,
                    currency,
                    entrances,
                    photos,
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
                    seller,
                    alternateAddresses,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property, null or not, in the same order as options; nulls go through the
     * nullable adapters, and the JsonWriter may omit those entries unless it is set to serialize
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LocationEntity?) {
        if (value_ == null) {
            // A null top-level value is rejected; wrapping this adapter with nullSafe() writes a
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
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
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("entrances")
        listOfEntranceEntityAdapter.toJson(writer, value_.entrances)
        writer.name("photos")
        listOfPhotoEntityAdapter.toJson(writer, value_.photos)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ratingSummary")
        ratingSummaryEntityAdapter.toJson(writer, value_.ratingSummary)
        writer.name("scanFormat")
        nullableStringAdapter.toJson(writer, value_.scanFormat)
        writer.name("validationMethod")
        nullableStringAdapter.toJson(writer, value_.validationMethod)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("hours")
        listOfStringAdapter.toJson(writer, value_.hours)
        writer.name("operatingHours")
        nullableListOfTimePeriodsEntityAdapter.toJson(writer, value_.operatingHours)
        writer.name("onDemandIntegrations")
        onDemandIntegrationsEntityAdapter.toJson(writer, value_.onDemandIntegrations)
        writer.name("onDemandDisclaimers")
        listOfStringAdapter.toJson(writer, value_.onDemandDisclaimers)
        writer.name("isBookingExtensionSupported")
        booleanAdapter.toJson(writer, value_.isBookingExtensionSupported)
        writer.name("seller")
        nullableSellerEntityAdapter.toJson(writer, value_.seller)
        writer.name("alternateAddresses")
        listOfAddressEntityAdapter.toJson(writer, value_.alternateAddresses)
        writer.endObject()
    }

    /**
     * The capacity 36 equals the length of the result, GeneratedJsonAdapter(LocationEntity): 21 +
     * 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LocationEntity").append(')')
    }
}
