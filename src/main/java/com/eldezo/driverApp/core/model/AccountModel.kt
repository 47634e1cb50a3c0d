/*
 * Immutable account data made Parcelable by the Parcelize plugin, which generates the parcel
 * writing and CREATOR code; every field is required except feedbackReminder, which defaults to
 * true.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountModel(val id: Long,
                        val email: String,
                        val firstName: String,
                        val lastName: String,
                        val phoneNumber: String,
                        val isPhoneVerified: Boolean,
                        val isMarketingAllowed: Boolean,
                        val feedbackReminder: Boolean = true) : Parcelable
