/*
 * Converts recommended-location fields for Room. Entrance and photo lists become JSON through
 * Moshi adapters built once per converter instance, and string lists become comma-joined text. The
 * JSON converters accept only non-null values and force non-null results.
 */
package com.eldezo.driverApp.database.account.recommended

import androidx.room.TypeConverter

import com.eldezo.driverApp.network.model.location.EntranceModel
import com.eldezo.driverApp.network.model.location.PhotoModel
import com.eldezo.driverApp.core.util.getMoshi
import com.squareup.moshi.Types

class RecommendedLocationsTypeConverter {
    val moshi = getMoshi()

    /**
     * The parameterized List<EntranceModel> type lets Moshi serialize each element with its own
     * adapter instead of treating it as a raw list.
     */
    val entranceType =
        Types.newParameterizedType(List::class.java, EntranceModel::class.java)
    val entranceJsonAdapter = moshi.adapter<List<EntranceModel>>(entranceType)

    val photoType =
        Types.newParameterizedType(List::class.java, PhotoModel::class.java)
    val photoJsonAdapter = moshi.adapter<List<PhotoModel>>(photoType)

    @TypeConverter
    fun fromEntranceList(json: String) = entranceJsonAdapter.fromJson(json)!!

    @TypeConverter
    fun toEntranceListJson(entrances: List<EntranceModel>) = entranceJsonAdapter.toJson(entrances)!!

    @TypeConverter
    fun fromPhotoModelList(json: String) = photoJsonAdapter.fromJson(json)!!

    @TypeConverter
    fun toPhotoModelJson(photos: List<PhotoModel>) = photoJsonAdapter.toJson(photos)!!

    @TypeConverter
    fun fromStringList(concatenatedStrings: String?): List<String>? {
        return concatenatedStrings?.let {
            val list = arrayListOf<String>()
            if (concatenatedStrings.isNotEmpty()) {
                concatenatedStrings.removeSuffix(",").split(",").forEach {
                    list.add(it)
                }
            }
            return@let list
        }
    }

    /**
     * Every element gets a trailing comma, so ["a","b"] becomes "a,b," and reading it back drops
     * that final comma before splitting.
     */
    @TypeConverter
    fun toStringList(strings: List<String>?): String? {
        strings?.let {
            var result = ""
            strings.forEach { string ->
                result += "$string,"

            }
            return result
        } ?: return null
    }
}
