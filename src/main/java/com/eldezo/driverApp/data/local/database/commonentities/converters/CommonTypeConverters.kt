/*
 * Stores list-valued and map-valued fields of Room entities as JSON text in a single column, and
 * reads them back. Each pair of methods works as a unit: the "from" method turns a value into a
 * JSON string, and the "to" method parses that string back into the same type. Both methods in a
 * pair must build the same parameterized Type, or the column will not round-trip. Every method
 * passes null straight through. Every adapter comes from the one Moshi instance held in the moshi
 * field.
 */
package com.eldezo.driverApp.data.local.database.commonentities.converters

import androidx.room.TypeConverter
import com.seltenex.android.sdk.Flash
import com.eldezo.driverApp.data.local.database.commonentities.AddressEntity
import com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity
import com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity
import com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity
import com.eldezo.driverApp.data.local.database.commonentities.EventEntity
import com.eldezo.driverApp.data.local.database.commonentities.IntegrationTokenEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexBeaconEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.OptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity
import com.eldezo.driverApp.data.local.database.commonentities.PricingSegmentEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ShareEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.TicketAddOnOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimeEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimePeriodsEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.jvm.Throws

/**
 * Room chooses a converter by matching the parameter type and return type against the entity field
 * and column types. No two methods here may therefore convert the same pair of types. Room creates
 * the instance itself, so this class keeps a no-argument constructor.
 */
class CommonTypeConverters {

    /**
     * Read once, when the converter instance is created. Every method below gets its adapter from
     * this instance, so any custom adapters registered on it also apply to the entity types listed
     * here.
     */
    private val moshi: Moshi = Flash.moshi

    // List<String>
    @TypeConverter
    fun fromStringList(stringList: List<String>?): String? {
        // A null list stays null and is stored as SQL NULL. An empty list becomes "[]". The two
        // cases stay distinct after a round trip.
        return stringList?.let {
            // Types.newParameterizedType builds the generic type List<String> at runtime.
            // List::class.java alone would drop the element type, and Moshi could not choose an
            // adapter for the elements.
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            // Worked example: listOf("a", "b") is written as ["a","b"], and listOf() is written as
            // [].
            moshi.adapter<List<String>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toStringList(jsonString: String?): List<String>? {
        // Parsing is skipped only when the column is null. A stored JSON literal null also decodes
        // to null, because Moshi's collection adapter is null-safe. Malformed text throws from
        // fromJson; it does not turn into an empty list.
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            moshi.adapter<List<String>>(type).fromJson(it)
        }
    }

    // List<Float>
    @TypeConverter
    fun fromFloatList(floatList: List<Float>?): String? {
        return floatList?.let {
            // java.lang.Float names the boxed class. Kotlin's Float::class.java is the primitive
            // float, and that is not the element type a List holds.
            val type = Types.newParameterizedType(List::class.java, java.lang.Float::class.java)
            moshi.adapter<List<Float>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toFloatList(jsonString: String?): List<Float>? {
        return jsonString?.let {
            // The reader uses the same boxed element type as fromFloatList. The writer and reader
            // therefore resolve the same adapter.
            val type = Types.newParameterizedType(List::class.java, java.lang.Float::class.java)
            moshi.adapter<List<Float>>(type).fromJson(it)
        }
    }

    // List<Double>
    @TypeConverter
    fun fromDoubleList(doubleList: List<Double>?): String? {
        return doubleList?.let {
            // java.lang.Double is used for the same reason as java.lang.Float in fromFloatList:
            // the List element type must be the boxed class, not primitive double.
            val type = Types.newParameterizedType(List::class.java, java.lang.Double::class.java)
            moshi.adapter<List<Double>>(type).toJson(it)
        }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toDoubleList(jsonString: String?): List<Double>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, java.lang.Double::class.java)
            moshi.adapter<List<Double>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromStringMap(value: Map<String, String>?): String? {
        return value?.let {
            // The map is written as a JSON object. For example, mapOf("k" to "v") becomes
            // {"k":"v"}. Both keys and values are strings, so the Type lists String twice after
            // Map.
            val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            moshi.adapter<Map<String, String>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toStringMap(value: String?): Map<String, String>? {
        return value?.let {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            // If a key appears more than once in the stored object, Moshi's map adapter throws
            // instead of keeping one value. Stored text that the writer produced never contains
            // duplicate keys.
            moshi.adapter<Map<String, String>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromAddressEntityList(addressList: List<AddressEntity>?): String? {
        return addressList?.let {
            // Each AddressEntity element goes through whatever adapter Moshi resolves for that
            // class. Renaming or retyping its fields therefore changes the JSON shape, and rows
            // written earlier must still decode under the new shape.
            val type = Types.newParameterizedType(List::class.java, AddressEntity::class.java)
            moshi.adapter<List<AddressEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toAddressEntityList(jsonString: String?): List<AddressEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, AddressEntity::class.java)
            // The reader rebuilds the same List<AddressEntity> Type as the writer. If the two
            // Types differ, the parse fails or returns wrongly typed elements.
            moshi.adapter<List<AddressEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromPhotoEntityList(photoList: List<PhotoEntity>?): String? {
        return photoList?.let {
            // The whole photo list lives in one text column. SQL queries see only the JSON string,
            // not individual PhotoEntity fields.
            val type = Types.newParameterizedType(List::class.java, PhotoEntity::class.java)
            moshi.adapter<List<PhotoEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toPhotoEntityList(jsonString: String?): List<PhotoEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, PhotoEntity::class.java)
            moshi.adapter<List<PhotoEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromEventEntityList(eventList: List<EventEntity>?): String? {
        return eventList?.let {
            val type = Types.newParameterizedType(List::class.java, EventEntity::class.java)
            // A JSON array keeps element order, so events read back in the order they were
            // written.
            moshi.adapter<List<EventEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toEventEntityList(jsonString: String?): List<EventEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, EventEntity::class.java)
            moshi.adapter<List<EventEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromEntranceEntityList(entranceList: List<EntranceEntity>?): String? {
        return entranceList?.let {
            val type = Types.newParameterizedType(List::class.java, EntranceEntity::class.java)
            // Each call rebuilds the Type and asks Moshi for an adapter. Moshi caches adapters by
            // type, so repeated lookups for the same list type are cheap.
            moshi.adapter<List<EntranceEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toEntranceEntityList(jsonString: String?): List<EntranceEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, EntranceEntity::class.java)
            moshi.adapter<List<EntranceEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromAmenityEntityList(amenityList: List<AmenityEntity>?): String? {
        return amenityList?.let {
            val type = Types.newParameterizedType(List::class.java, AmenityEntity::class.java)
            // The reader and writer here follow the same pattern as the address pair. Only the
            // element class, AmenityEntity, differs.
            moshi.adapter<List<AmenityEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toAmenityEntityList(jsonString: String?): List<AmenityEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, AmenityEntity::class.java)
            moshi.adapter<List<AmenityEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromTimePeriodsEntityList(timePeriodsList: List<TimePeriodsEntity>?): String? {
        return timePeriodsList?.let {
            val type = Types.newParameterizedType(List::class.java, TimePeriodsEntity::class.java)
            // A list with one TimePeriodsEntity is still written as a one-element JSON array,
            // never as a bare object. toTimePeriodsEntityList expects that array form.
            moshi.adapter<List<TimePeriodsEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toTimePeriodsEntityList(jsonString: String?): List<TimePeriodsEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, TimePeriodsEntity::class.java)
            moshi.adapter<List<TimePeriodsEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromTicketAddOnOptionEntityList(ticketAddOnOptionEntityList: List<TicketAddOnOptionEntity>?): String? {
        return ticketAddOnOptionEntityList?.let {
            val type = Types.newParameterizedType(List::class.java, TicketAddOnOptionEntity::class.java)
            // Room tells this pair apart from the others by the declared element type
            // TicketAddOnOptionEntity. It must not share that List type with another converter.
            moshi.adapter<List<TicketAddOnOptionEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toTicketAddOnOptionEntityList(jsonString: String?): List<TicketAddOnOptionEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, TicketAddOnOptionEntity::class.java)
            moshi.adapter<List<TicketAddOnOptionEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromIntegrationTokenEntityList(entityList: List<IntegrationTokenEntity>?): String? {
        return entityList?.let {
            val type = Types.newParameterizedType(List::class.java, IntegrationTokenEntity::class.java)
            // An empty token list is written as "[]" and reads back as an empty list, not null.
            // Callers that check for null see a difference between the two.
            moshi.adapter<List<IntegrationTokenEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toIntegrationTokenEntityList(jsonString: String?): List<IntegrationTokenEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, IntegrationTokenEntity::class.java)
            moshi.adapter<List<IntegrationTokenEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromBookingShareEntityList(bookingShareEntityList: List<BookingShareEntity>?): String? {
        return bookingShareEntityList?.let {
            val type = Types.newParameterizedType(List::class.java, BookingShareEntity::class.java)
            // BookingShareEntity and ShareEntity below are different element types. Each gets its
            // own pair, and Room picks between them by the declared List element type.
            moshi.adapter<List<BookingShareEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toBookingShareEntityList(jsonString: String?): List<BookingShareEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, BookingShareEntity::class.java)
            moshi.adapter<List<BookingShareEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromShareEntityList(shareEntityList: List<ShareEntity>?): String? {
        return shareEntityList?.let {
            val type = Types.newParameterizedType(List::class.java, ShareEntity::class.java)
            // Same pattern as fromBookingShareEntityList, but for ShareEntity. Changing one pair's
            // Type without the other's leaves their columns unaffected.
            moshi.adapter<List<ShareEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toShareEntityList(jsonString: String?): List<ShareEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, ShareEntity::class.java)
            moshi.adapter<List<ShareEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromPricingSegmentEntityList(pricingSegmentEntities: List<PricingSegmentEntity>?): String? {
        return pricingSegmentEntities?.let {
            val type = Types.newParameterizedType(List::class.java, PricingSegmentEntity::class.java)
            // Each PricingSegmentEntity is encoded by the adapter Moshi resolves for that class.
            // The list keeps its segment order in the JSON array.
            moshi.adapter<List<PricingSegmentEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toPricingSegmentEntityList(jsonString: String?): List<PricingSegmentEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, PricingSegmentEntity::class.java)
            moshi.adapter<List<PricingSegmentEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromTimeEntityList(timeEntities: List<TimeEntity>?): String? {
        return timeEntities?.let {
            // TimeEntity lists use the same null and empty handling as every other list: null
            // stays null, and an empty list becomes [].
            val type = Types.newParameterizedType(List::class.java, TimeEntity::class.java)
            moshi.adapter<List<TimeEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toTimeEntityList(jsonString: String?): List<TimeEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, TimeEntity::class.java)
            moshi.adapter<List<TimeEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromReceiptAddOnEntityList(receiptAddOnEntities: List<ReceiptAddOnEntity>?): String? {
        return receiptAddOnEntities?.let {
            // Written into a single column. A change to ReceiptAddOnEntity's fields changes the
            // JSON stored in every row written after that change.
            val type = Types.newParameterizedType(List::class.java, ReceiptAddOnEntity::class.java)
            moshi.adapter<List<ReceiptAddOnEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toReceiptAddOnEntityList(jsonString: String?): List<ReceiptAddOnEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, ReceiptAddOnEntity::class.java)
            moshi.adapter<List<ReceiptAddOnEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromOnDemandOptionEntityList(onDemandOptionEntities: List<OnDemandOptionEntity>?): String? {
        return onDemandOptionEntities?.let {
            // OnDemandOptionEntity and OptionEntity below have separate pairs, because Room
            // matches converters by exact List element type.
            val type = Types.newParameterizedType(List::class.java, OnDemandOptionEntity::class.java)
            moshi.adapter<List<OnDemandOptionEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toOnDemandOptionEntityList(jsonString: String?): List<OnDemandOptionEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, OnDemandOptionEntity::class.java)
            moshi.adapter<List<OnDemandOptionEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromOptionEntityList(optionEntities: List<OptionEntity>?): String? {
        return optionEntities?.let {
            val type = Types.newParameterizedType(List::class.java, OptionEntity::class.java)
            moshi.adapter<List<OptionEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toOptionEntityList(jsonString: String?): List<OptionEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, OptionEntity::class.java)
            moshi.adapter<List<OptionEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromDalmedexNodeEntityList(entityList: List<DalmedexNodeEntity>?): String? {
        return entityList?.let {
            // Nodes are written as a JSON array of DalmedexNodeEntity. The beacon list below uses
            // a separate column type and its own pair.
            val type = Types.newParameterizedType(List::class.java, DalmedexNodeEntity::class.java)
            moshi.adapter<List<DalmedexNodeEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toDalmedexNodeEntityList(jsonString: String?): List<DalmedexNodeEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, DalmedexNodeEntity::class.java)
            moshi.adapter<List<DalmedexNodeEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromDalmedexBeaconEntityList(dalmedexBeaconEntities: List<DalmedexBeaconEntity>?): String? {
        return dalmedexBeaconEntities?.let {
            val type = Types.newParameterizedType(List::class.java, DalmedexBeaconEntity::class.java)
            moshi.adapter<List<DalmedexBeaconEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toDalmedexBeaconEntityList(jsonString: String?): List<DalmedexBeaconEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, DalmedexBeaconEntity::class.java)
            moshi.adapter<List<DalmedexBeaconEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromParkingPassAddOnEntityList(addOnEntities: List<ParkingPassAddOnEntity>?): String? {
        return addOnEntities?.let {
            // The Type built here must match the one in toParkingPassAddOnEntityList, or values
            // written by this method will not parse back.
            val type = Types.newParameterizedType(List::class.java, ParkingPassAddOnEntity::class.java)
            moshi.adapter<List<ParkingPassAddOnEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toParkingPassAddOnEntityList(jsonString: String?): List<ParkingPassAddOnEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, ParkingPassAddOnEntity::class.java)
            moshi.adapter<List<ParkingPassAddOnEntity>>(type).fromJson(it)
        }
    }

    @TypeConverter
    fun fromStepEntityList(stepEntityList: List<StepEntity>?): String? {
        return stepEntityList?.let {
            // Any new list-valued column type needs another from/to pair written this way, with
            // the same parameterized Type on both sides.
            val type = Types.newParameterizedType(List::class.java, StepEntity::class.java)
            moshi.adapter<List<StepEntity>>(type).toJson(it)
        }
    }

    @TypeConverter
    fun toStepEntityList(jsonString: String?): List<StepEntity>? {
        return jsonString?.let {
            val type = Types.newParameterizedType(List::class.java, StepEntity::class.java)
            // The last reader follows the same rules as every other reader here: null column in
            // gives null out, [] gives an empty list, and malformed text throws.
            moshi.adapter<List<StepEntity>>(type).fromJson(it)
        }
    }
}
