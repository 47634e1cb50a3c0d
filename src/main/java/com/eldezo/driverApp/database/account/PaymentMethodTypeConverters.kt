/*
 * Lets Room store an EmbeddedModel column as JSON text through Moshi, mapping null to null in both
 * directions.
 */
package com.eldezo.driverApp.database.account

import androidx.room.TypeConverter

import com.eldezo.driverApp.network.model.paymentmethod.EmbeddedModel
import com.eldezo.driverApp.core.util.getMoshi

class PaymentMethodTypeConverters {

    @TypeConverter
    fun fromJson(json: String?): EmbeddedModel? {
        return if (json != null) {
            return getMoshi().adapter(EmbeddedModel::class.java).fromJson(json)
        } else null
    }

    @TypeConverter
    fun toJson(embedded: EmbeddedModel?): String? {
        return if (embedded != null) {
            return getMoshi().adapter(EmbeddedModel::class.java).toJson(embedded)
        } else null
    }
}
