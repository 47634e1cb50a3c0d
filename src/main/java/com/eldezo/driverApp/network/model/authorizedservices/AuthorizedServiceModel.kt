/*
 * Holds one authorized service record. Room stores it in the authorized_services table with id as
 * the primary key, Moshi maps the snake_case JSON keys to these properties, and Parcelize lets it
 * be passed between Android components.
 */
package com.eldezo.driverApp.network.model.authorizedservices

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each multiword property gets explicit column and JSON names, while provider uses its property
 * name in both.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Entity(tableName = "authorized_services")
data class AuthorizedServiceModel(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "user_id")
    @Json(name = "user_id")
    val userId: Long,
    @ColumnInfo(name = "access_token")
    @Json(name = "access_token")
    val accessToken: String,
    val provider: String,
    @ColumnInfo(name = "active")
    @Json(name = "active")
    val isActive: Boolean,
    @ColumnInfo(name = "expiration_date")
    @Json(name = "expiration_date")
    val expirationDate: String,
    @ColumnInfo(name = "refresh_token")
    @Json(name = "refresh_token")
    val refreshToken: String,
) : Parcelable
