/*
 * Room entity that stores one booking per row of the "booking" table, keyed by id. Nested data
 * such as location, parking pass, receipt, vehicle, customer, review and session is held in single
 * text columns. Only isGuest, bookingTicket and spaceIdentifier are var, so they are the only
 * fields that can change after construction. The rest are fixed once the object is built.
 */
package com.eldezo.driverApp.data.local.database.bookings.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only customerId, isShareManageable and isGuest have defaults (null, false, false), so every
 * other column must be passed explicitly. The nullable columns accept null rows from the table.
 */
@Entity(tableName = "booking")
class BookingEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "customer_id") val customerId: Long? = null,
    @ColumnInfo(name = "scan_code") val scanCode: String?,
    @ColumnInfo(name = "start_time") val startTime: String,
    @ColumnInfo(name = "end_time") val endTime: String,
    @ColumnInfo(name = "price_paid") val pricePaid: String,
    @ColumnInfo(name = "pass_value") val passValue: String,
    @ColumnInfo(name = "authorization_code") val authorizationCode: String?,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "cancellable_status") val cancellableStatus: String,
    @ColumnInfo(name = "on_demand") val isOnDemand: Boolean,
    @ColumnInfo(name = "share_manageable") val isShareManageable: Boolean = false,
    @ColumnInfo(name = "times_tbd") val isTimeTBD: Boolean,
    @ColumnInfo(name = "location") val location: String,
    @ColumnInfo(name = "parking_pass") val parkingPass: String,
    @ColumnInfo(name = "receipt") val receipt: String,
    @ColumnInfo(name = "vehicle") val vehicle: String,
    @ColumnInfo(name = "customer") val customer: String,
    @ColumnInfo(name = "booking_share") val bookingShare: String,
    @ColumnInfo(name = "booking_shares") val bookingShares: String?,
    @ColumnInfo(name = "review") val review: String,
    @ColumnInfo(name = "session") val session: String,
    @ColumnInfo(name = "is_guest") var isGuest: Boolean = false,
    @ColumnInfo(name = "booking_ticket") var bookingTicket: String?,
    @ColumnInfo(name = "space_identifier") var spaceIdentifier: String?
)
