/*
 * Converts quote and on-demand option models into RateItemModel and builds the localized, partly
 * styled text a rate item displays. Data flows from QuoteModel to its first OnDemandOptionModel to
 * RateItemModel, and the display helpers then read only RateItemModel fields plus a Context for
 * strings. The early-bird helpers return null when their condition is absent. The time texts
 * switch to a date-plus-bold-time form when start and end fall on different days.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.core.util.minutesBetween
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.frictionfree.R

/**
 * Only the first on-demand option is converted, so each quote must carry at least one.
 */
fun QuoteModel.toRateItem(): RateItemModel = onDemandOptions[0].toRateItem()

/**
 * The closable window end becomes endTime, and both flags come from the caller, defaulting to
 * false.
 */
fun OnDemandOptionModel.toRateItem(
    isExtend: Boolean = false,
    isCustomRate: Boolean = false
) = RateItemModel(
    startTime = startDateTime,
    endTime = closableWindowEndDateTime,
    isEarlyBirdSpecial = isEarlyBird,
    money = price,
    isExtend = isExtend,
    isCustomRate = isCustomRate,
    arriveBy = arriveByDateTime,
    departAfter = departAfterDateTime,
    minimumHours = minParkingHours,
    id = id
)

fun List<QuoteModel>.toRateItemList(): List<RateItemModel> = map { it.toRateItem() }

fun RateItemModel.getTitle(context: Context, isSelectedMode: Boolean): String =
    when {
        // Early bird is checked before custom rate, so an item with both flags shows the
        // early-bird title. In selected mode both fall through to the duration title.
        isEarlyBirdSpecial && !isSelectedMode -> context.getString(R.string.title_earlyBirdRate)
        isCustomRate && !isSelectedMode -> context.getString(R.string.title_customRate)
        else -> {
            val hours = hoursBetween(startTime, endTime)
            val minutes = minutesBetween(startTime, endTime)
            // Each snippet starts with a space and is empty when its count is not positive, so
            // hours 2 and minutes 0 give the up-to text, a space, 2 and the hours plural, with no
            // minutes part.
            val hoursSnippet =
                if (hours > 0) {
                    " $hours ${context.resources.getQuantityText(R.plurals.hours, hours)}"
                } else {
                    ""
                }
            val minutesSnippet =
                if (minutes > 0) {
                    " $minutes ${context.resources.getQuantityText(R.plurals.minutes, minutes)}"
                } else {
                    ""
                }
            "${context.getString(R.string.msg_upTo)}$hoursSnippet$minutesSnippet"
        }
    }

/**
 * True when any one of the three early-bird conditions is set.
 */
val RateItemModel.isValidEarlyBird
    get() = arriveBy != null || minimumHours > 0 || departAfter != null

fun RateItemModel.getEarlyBirdMinumHoursText(context: Context): String? {
    // Null lets callers drop this bullet, and minimumHours serves as both the plural count and the
    // format argument.
    return if (minimumHours > 0) {
        val hours = context.resources.getQuantityString(
            R.plurals.numberOfHours,
            minimumHours,
            minimumHours
        )
        context.getString(
            R.string.msg_stayForAtLeast_bulletPoint,
            hours
        )
    } else {
        null
    }
}

fun RateItemModel.getEarlyBirdArriveByText(context: Context): String? {
    return if (arriveBy != null) {
        context.getString(
            R.string.msg_startParkingBy_bulletPoint, getFormattedTime(arriveBy)
        )
    } else {
        null
    }
}

fun RateItemModel.getEarlyBirdDepartAfterText(context: Context): String? {
    return if (departAfter != null) {
        context.getString(
            R.string.msg_departAfter_bulletPoint, getFormattedTime(departAfter)
        )
    } else {
        null
    }
}

val RateItemModel.endTimeText: CharSequence
    get() =
        if (endTime.isSameDay(startTime)) {
            // On a different day the date is plain text and only the time is bold, because the
            // span covers just the appended time.
            getFormattedTime(endTime)
        } else {
            SpannableStringBuilder()
                .append("${getFormattedDate(endTime)}, ")
                .apply {
                    append(
                        getFormattedTime(endTime),
                        StyleSpan(Typeface.BOLD),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        }

fun RateItemModel.getStartTimeText(context: Context): CharSequence =
    if (isExtend) {
        when {
            // The day check compares endTime with startTime, as endTimeText does, so both texts
            // switch format together.
            endTime.isSameDay(startTime) ->
                getFormattedTime(startTime)

            else -> {
                SpannableStringBuilder()
                    .append("${getFormattedDate(startTime)}, ")
                    .apply {
                        append(
                            getFormattedTime(startTime),
                            StyleSpan(Typeface.BOLD),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }
    } else {
        context.getString(R.string.msg_now)
    }
