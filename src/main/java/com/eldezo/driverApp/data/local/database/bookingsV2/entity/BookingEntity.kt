/*
 * Stores one booking as a single row of the Room table "booking". Scalar fields get their own
 * columns. The pricePaid and passValue maps and the bookingShares list are each turned into one
 * column by CommonTypeConverters. Each nested entity marked Embedded is flattened into prefixed
 * columns of the same row rather than stored in another table. Room reads and writes the whole
 * object at once, so changing any field or embedded type changes the table schema.
 */
package com.eldezo.driverApp.data.local.database.bookingsV2.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity
import com.eldezo.driverApp.data.local.database.commonentities.CancellableStatusEntity
import com.eldezo.driverApp.data.local.database.commonentities.CustomerEntity
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReviewEntity
import com.eldezo.driverApp.data.local.database.commonentities.SessionEntity
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity

@Entity(tableName = "booking")
data class BookingEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "is_guest")
    var isGuest: Boolean = false,

    @ColumnInfo(name = "scan_code")
    val scanCode: String?,

    @ColumnInfo(name = "start_time")
    val startTime: String,

    @ColumnInfo(name = "customer_id")
    val customerId: Long? = null,

    @ColumnInfo(name = "end_time")
    val endTime: String,

    @ColumnInfo(name = "price_paid")
    @TypeConverters(CommonTypeConverters::class)
    val pricePaid: Map<String, String>,

    @ColumnInfo(name = "pass_value")
    @TypeConverters(CommonTypeConverters::class)
    val passValue: Map<String, String> = hashMapOf(),

    @ColumnInfo(name = "authorization_code")
    val authorizationCode: String?,

    @ColumnInfo(name = "type")
    val type: String,

    @Embedded(prefix = "cancellable_status_")
    val cancellableStatus: CancellableStatusEntity = CancellableStatusEntity(false, "", ""),

    @ColumnInfo(name = "on_demand")
    val isOnDemand: Boolean = false,

    @ColumnInfo(name = "share_manageable")
    val isShareManageable: Boolean = false,

    @ColumnInfo(name = "times_tbd")
    val isTimeTBD: Boolean = false,

    @ColumnInfo(name = "cancelled_at")
    val cancelledAt: String? = null,

    @ColumnInfo(name = "space_identifier")
    val spaceIdentifier: String? = null,

    @Embedded(prefix = "location_")
    val location: LocationEntity,

    @Embedded(prefix = "parking_pass_")
    val parkingPass: ParkingPassEntity?,

    @Embedded(prefix = "receipt_")
    val receipt: ReceiptEntity?,

    @Embedded(prefix = "vehicle_")
    val vehicle: VehicleEntity?,

    @Embedded(prefix = "customer_")
    val customer: CustomerEntity?,

    @Embedded(prefix = "booking_share_")
    val bookingShare: BookingShareEntity?,

    @ColumnInfo(name = "booking_shares")
    @TypeConverters(CommonTypeConverters::class)
    val bookingShares: List<BookingShareEntity> = emptyList(),

    @Embedded(prefix = "review_")
    val review: ReviewEntity?,

    @Embedded(prefix = "session_")
    val session: SessionEntity?
)
