/*
 * Parcelable location record holding time zone, currency, operating hours and suggested rates;
 * every field is nullable, so readers must handle absent values.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TTPLocationModel(
    val id: String?,
    val timeZone: String?,
    val name: String?,
    val hoursOfOperation: String?,
    val currencyCode: String?,
    val operatingHours: List<TimePeriodsModel>?,
    val suggestedRates: Int?,
) : Parcelable
