/*
 * Holds one rate option for display: its price, start and end times, early-bird conditions and
 * extend or custom flags, plus a mutable title that defaults to empty.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui.model

import com.eldezo.driverApp.core.util.Money

import java.time.ZonedDateTime

data class RateItemModel(
    val id: String,
    val money: Money,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val isEarlyBirdSpecial: Boolean,
    val isExtend: Boolean,
    val isCustomRate: Boolean,
    val arriveBy: ZonedDateTime?,
    val departAfter: ZonedDateTime?,
    val minimumHours: Int,
    var title: String = ""
)
