/*
 * Builds RateItemModel values from quotes and on-demand options and derives their display strings
 * from Android resources. Early-bird helpers return a bullet-point string, or null when that
 * condition is absent. Start and end texts show just the time when both times share a day, and
 * otherwise the date plus a bold time.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui.model

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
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
 * Only the first on-demand option is converted, with isExtend and isCustomRate left false, and the
 * other options are ignored.
 */
fun QuoteModel.toRateItem(): RateItemModel = onDemandOptions[0].toRateItem()


/**
 * Fields map one to one, except that the end time comes from the closable window end; the two
 * flags are supplied by the caller.
 */
fun OnDemandOptionModel.toRateItem(
    isExtend: Boolean = false,
    isCustomRate: Boolean = false,
): RateItemModel {
    return RateItemModel(
        id = id,
        money = price,
        startTime = startDateTime,
        endTime = closableWindowEndDateTime,
        isEarlyBirdSpecial = isEarlyBird,
        isExtend = isExtend,
        isCustomRate = isCustomRate,
        arriveBy = arriveByDateTime,
        departAfter = departAfterDateTime,
        minimumHours = minParkingHours
    )
}


/**
 * True if any one early-bird condition is set: an arrive-by time, a depart-after time or a
 * positive minimum stay.
 */
val RateItemModel.isValidEarlyBird: Boolean
    get() = arriveBy != null || minimumHours > 0 || departAfter != null

fun RateItemModel.getEarlyBirdArriveByText(context: Context): String? {
    return arriveBy?.let {
        context.getString(
            R.string.msg_startParkingBy_bulletPoint,
            it.getFormattedTime()
        )
    }
}

fun RateItemModel.getEarlyBirdDepartAfterText(context: Context): String? {
    return departAfter?.let {
        context.getString(
            R.string.msg_departAfter_bulletPoint,
            it.getFormattedTime()
        )
    }
}

fun RateItemModel.getEarlyBirdMinumHoursText(context: Context): String? {
    // minimumHours is passed twice to getQuantityString, once to pick the plural form and once as
    // the format argument; zero or a negative value yields null.
    return if (minimumHours > 0) context.getString(
        R.string.msg_stayForAtLeast_bulletPoint,
        context.resources.getQuantityString(
            R.plurals.numberOfHours,
            minimumHours,
            minimumHours
        )
    )
    else null
}

val RateItemModel.endTimeText: CharSequence
    get() {
        return if (endTime.isSameDay(otherDay = startTime))
            endTime.getFormattedTime()
        else {
            val builder = SpannableStringBuilder()
            val dateStr = getFormattedDate(endTime)
            builder.append(dateStr).append(", ")
            val starSpan = StyleSpan(Typeface.BOLD)
            // Recorded after the date and separator are appended, so the bold span covers only the
            // time.
            val startIndex = builder.length
            val timeStr = endTime.getFormattedTime()
            builder.append(timeStr)
            builder.setSpan(starSpan, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder
        }
    }

fun RateItemModel.getStartTimeText(context: Context): CharSequence {
    // Items that are not extensions show the "now" string whatever their startTime holds.
    return if (isExtend.not())
        context.getString(R.string.msg_now)
    else {
        // The same-day test compares the end with the start, as endTimeText does, so both texts
        // pick the same format.
        if (endTime.isSameDay(otherDay = startTime))
            startTime.getFormattedTime()
        else {
            val builder = SpannableStringBuilder()
            val dateStr = getFormattedDate(startTime)
            builder.append(dateStr).append(", ")
            val starSpan = StyleSpan(Typeface.BOLD)
            val startIndex = builder.length
            val timeStr = startTime.getFormattedTime()
            builder.append(timeStr)
            builder.setSpan(starSpan, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder
        }
    }
}

fun List<QuoteModel>.toRateItemList(): List<RateItemModel> {
    return map {
        it.toRateItem()
    }
}

fun RateItemModel.getTitle(context: Context, isSelectedMode: Boolean): String {
    // In selected mode the early-bird and custom titles are skipped and the duration title is
    // built instead.
    return if (isEarlyBirdSpecial && !isSelectedMode) context.getString(R.string.title_earlyBirdRate)
    else if (isCustomRate && !isSelectedMode) context.getString(R.string.title_customRate)
    else {
        val hours = hoursBetween(startTime, endTime)
        val minutes = minutesBetween(startTime, endTime)

        // Each part is left out when its value is zero and carries its own leading space, so a
        // zero-length window gives just the up-to string.
        val hoursString = if (hours > 0) " $hours " + context.resources.getQuantityText(
            R.plurals.hours,
            hours
        ) else ""
        val minutesString =
            if (minutes > 0) " $minutes " + context.resources.getQuantityText(
                R.plurals.minutes,
                minutes
            ) else ""

        "${context.getString(R.string.msg_upTo)}${hoursString}${minutesString}"
    }

}
