/*
 * Defines how a parking ticket is stored as one Room row in the "ticket" table. Amount fields such
 * as the coupon, credit and final price are Map<String, String> values, and disclaimers and
 * add-ons are lists. CommonTypeConverters turns each of these into a single column and back.
 * Location, receipt, vehicle, scheduled end quote and user integration objects are flattened into
 * the same row through embedded column prefixes.
 */
package com.eldezo.driverApp.data.local.database.tickets.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.eldezo.driverApp.data.local.database.commonentities.IntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptEntity
import com.eldezo.driverApp.data.local.database.commonentities.ScheduledEndQuoteEntity
import com.eldezo.driverApp.data.local.database.commonentities.TicketAddOnOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity

/**
 * The id is the primary key without autoGenerate, so callers must supply it, and inserting an
 * existing id conflicts unless the DAO's conflict strategy replaces the row. Each embedded
 * object's columns are renamed with its prefix, so a field column "x" in LocationEntity becomes
 * "location_x". For a nullable embedded object, Room reads back null when all of its prefixed
 * columns are null. The non-null parkingStart, status and location must always be set.
 */
@Entity(tableName = "ticket")
data class TicketEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Long,
    @ColumnInfo("type")
    val type: String = "",
    @ColumnInfo("payment_method_id")
    val paymentMethodId: String?,
    @ColumnInfo("coupon_amount")
    @TypeConverters(CommonTypeConverters::class)
    val couponAmount: Map<String, String>?,
    @ColumnInfo("previous_credit_applied")
    @TypeConverters(CommonTypeConverters::class)
    val previousCreditApplied: Map<String, String>?,
    @ColumnInfo("credit_amount")
    @TypeConverters(CommonTypeConverters::class)
    val creditAmount: Map<String, String>?,
    @ColumnInfo("final_price")
    @TypeConverters(CommonTypeConverters::class)
    val finalPrice: Map<String, String>?,
    @ColumnInfo("ticket_amount")
    @TypeConverters(CommonTypeConverters::class)
    val ticketAmount: Map<String, String>?,
    @ColumnInfo("coupon_code")
    val couponCode: String?,
    @ColumnInfo("parking_transaction_id")
    val parkingTransactionId: String?,
    @ColumnInfo("on_site_ticket_id")
    val onSiteTicketId: String?,
    @ColumnInfo("parking_start")
    val parkingStart: String,
    @ColumnInfo("parking_end")
    val parkingEnd: String?,
    @ColumnInfo("disclaimers")
    @TypeConverters(CommonTypeConverters::class)
    val disclaimers: List<String>? = null,
    @ColumnInfo("status")
    val status: String,
    // Location
    @Embedded(prefix = "location_")
    val location: LocationEntity,
    // Receipt
    @Embedded(prefix = "receipt_")
    val receipt: ReceiptEntity?,
    // Vehicle
    @Embedded(prefix = "vehicle_")
    val vehicle: VehicleEntity?,
    // Scheduled end quote
    @Embedded(prefix = "scheduled_end_quote_")
    val scheduledEndQuote: ScheduledEndQuoteEntity?,
    // Add ons
    @ColumnInfo("add_ons")
    @TypeConverters(CommonTypeConverters::class)
    val addOns: List<TicketAddOnOptionEntity>? = null,
    // User integration
    @Embedded(prefix = "user_integration_")
    val userIntegration: IntegrationEntity?,
)
