/*
 * Defines the Room table account, with one row per caller-supplied id (not generated) and profile
 * fields stored in snake_case columns. feedback_reminder has a schema default of 0, so rows
 * written without that column read back as false, matching the Kotlin default.
 */
package com.eldezo.driverApp.data.local.database.user.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "account")
data class AccountEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "email")
    val email: String,
    @ColumnInfo(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String,
    @ColumnInfo(name = "is_phone_verified")
    val isPhoneVerified: Boolean,
    @ColumnInfo(name = "marketing_allowed")
    val isMarketingAllowed: Boolean,
    @ColumnInfo(name = "feedback_reminder", defaultValue = "0")
    val feedbackReminder: Boolean = false,
)
