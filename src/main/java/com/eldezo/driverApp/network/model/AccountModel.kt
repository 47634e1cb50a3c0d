/*
 * Account record used in three places: Moshi reads and writes it with snake_case JSON keys, Room
 * stores it in the account table keyed by id with matching column names, and Parcelable lets it
 * pass between Android components.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Only id and email must be supplied; the other fields fall back to an empty string or false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "account")
data class AccountModel(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    val email: String,
    @Json(name = "first_name")
    @ColumnInfo(name = "first_name")
    val firstName: String = "",
    @Json(name = "last_name")
    @ColumnInfo(name = "last_name")
    val lastName: String = "",
    @Json(name = "phone_number")
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String = "",
    @Json(name = "is_phone_verified")
    @ColumnInfo(name = "is_phone_verified")
    val isPhoneVerified: Boolean = false,
    @Json(name = "marketing_allowed")
    @ColumnInfo(name = "marketing_allowed")
    val isMarketingAllowed: Boolean = false
) : Parcelable
