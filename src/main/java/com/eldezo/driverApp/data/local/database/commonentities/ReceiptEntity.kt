/*
 * Holds a stored receipt: five string-to-string map fields, an optional coupon code and payment
 * type, a purchase time string and a list of ReceiptAddOnEntity. Room column names are set per
 * property, map and list fields go through CommonTypeConverters, and @JsonClass has Moshi use a
 * dedicated adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

/**
 * addOns has a default, but purchaseTime and paymentType after it do not, so a caller can leave
 * out addOns only by passing the later arguments by name.
 */
@JsonClass(generateAdapter = true)
data class ReceiptEntity(
  @ColumnInfo(name = "user_credit_amount") @TypeConverters(CommonTypeConverters::class)
  val userCreditAmount: Map<String, String>,
  @ColumnInfo(name = "quote_price") @TypeConverters(CommonTypeConverters::class)
  val quotePrice: Map<String, String>,
  @ColumnInfo(name = "subtotal") @TypeConverters(CommonTypeConverters::class)
  val subtotal: Map<String, String>,
  @ColumnInfo(name = "final_price") @TypeConverters(CommonTypeConverters::class)
  val finalPrice: Map<String, String>,
  @ColumnInfo(name = "coupon_code")
  val couponCode: String?,
  @ColumnInfo(name = "coupon_amount") @TypeConverters(CommonTypeConverters::class)
  val couponAmount: Map<String, String>,
  @ColumnInfo(name = "add_ons") @TypeConverters(CommonTypeConverters::class)
  val addOns: List<ReceiptAddOnEntity> = emptyList(),
  @ColumnInfo(name = "purchase_time")
  val purchaseTime: String,
  @ColumnInfo(name = "payment_type")
  val paymentType: String?,
)
