/*
 * Carries one parking rate option: its price, its start and end times, early-bird, extend and
 * custom-rate flags, optional arrive-by and depart-after limits, and a minimum hour count.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model

import com.eldezo.driverApp.core.util.Money
import java.time.ZonedDateTime

/**
 * Only title is mutable and it defaults to empty; since it sits in the primary constructor,
 * changing it also changes equals and hashCode results.
 */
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
