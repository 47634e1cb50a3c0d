/*
 * Turns quotes into the Rate entries of a rate list, and keeps that list, the tap-to-pay flag and
 * the current selection in one RatesUI value that the implementer stores and replaces by copy.
 * initializeRatesUI has to set ratesUI before conversion, because convertQuoteToRate reads
 * isTapToPay from it. Each updateRatesUI overload maps the quotes through the matching
 * convertQuoteToRate with 1-based positions, and onRateSelected records the choice that
 * selectedRate reads back. Times are formatted by the implementer's eventDateTimeFormatter.
 */
package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.compose.models.RateWarning
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.extensions.displayBasePrice
import com.eldezo.driverApp.core.util.extensions.isSavingsVsDriveUp
import com.eldezo.driverApp.core.util.getHoursAndMinutesBetween

interface RatesInfo {
    /**
     * Reads the selection from ratesUI, so it reflects the last onRateSelected call.
     */
    val selectedRate: Rate? get() = ratesUI.selectedRate

    /**
     * Builds a new RatesUI rather than copying the old one, so earlier rates and selection are not
     * carried over.
     */
    fun initializeRatesUI(
        isTapToPay: Boolean,
        onSectionShow: (String) -> Unit,
        onSelectRate: (Rate) -> Unit,
    ): RatesUI {
        ratesUI =
            RatesUI(
                isTapToPay = isTapToPay,
                onSelectedRate = onSelectRate,
                onSectionShow = onSectionShow,
            )

        return ratesUI
    }

    /**
     * Positions start at 1, so three quotes get positions 1, 2 and 3; copy keeps the current
     * selectedRate.
     */
    fun updateRatesUI(
        rates: List<QuoteAndPricingModel>,
        isEvent: Boolean,
    ) {
        ratesUI =
            ratesUI.copy(
                isEvent = isEvent,
                rates =
                    rates.mapIndexed { index, quote ->
                        convertQuoteToRate(quote, index + 1)
                    },
            )
    }

    /**
     * Quotes without pricing are never treated as event rates.
     */
    fun updateRatesUI(rates: List<QuoteModel>) {
        ratesUI =
            ratesUI.copy(
                isEvent = false,
                rates =
                    rates.mapIndexed { index, quote ->
                        convertQuoteToRate(quote, index + 1)
                    },
            )
    }

    fun onRateSelected(rate: Rate) {
        ratesUI = ratesUI.copy(selectedRate = rate)
    }

    /**
     * Reads times and the id from the first purchase option; first() needs at least one option and
     * throws NoSuchElementException on an empty list.
     */
    fun convertQuoteToRate(
        quoteAndPricingModel: QuoteAndPricingModel,
        position: Int,
    ): Rate {
        val quoteModel = quoteAndPricingModel.quote
        val event = quoteModel.event
        val pricingModel = quoteAndPricingModel.pricing

        // The drive-up amount is the formatted price of the first non-bookable option, and only
        // when the quote reports savings against drive-up; otherwise it is null.
        val savingsVsDriveUp =
            with(quoteModel) {
                if (isSavingsVsDriveUp()) {
                    nonBookableOptions.firstOrNull()?.price?.format()
                } else {
                    null
                }
            }

        val startDateTime = quoteModel.purchaseOptions.firstOrNull()?.startTime
        val endDateTime = quoteModel.purchaseOptions.firstOrNull()?.endTime

        // Missing start or end times become 0 hours and 0 minutes, which gives no duration chips.
        val hoursAndMinutes =
            if (endDateTime != null && startDateTime != null) {
                getHoursAndMinutesBetween(startDateTime, endDateTime)
            } else {
                null
            }
        val numberOfHours = hoursAndMinutes?.first ?: 0
        val numberOfMinutes = hoursAndMinutes?.second ?: 0

        val timezone = quoteModel.location.timezone
        val onDemand = quoteModel.purchaseOptions.first().id
        val isEvent = event != null
        val isEarlyBird = pricingModel.isEarlyBird
        val isTapToPay = ratesUI.isTapToPay
        val chips = getDurationPairList(numberOfHours, numberOfMinutes)
        val price = quoteModel.displayBasePrice().format()

        // Formats the same base price for the TalkBack screen reader.
        val accessibilityText = quoteModel.displayBasePrice().formatForTalkBack()

        // Stays empty when there is no start time or the formatter returns null.
        val startTime =
            if (startDateTime != null) {
                eventDateTimeFormatter.formatStartTime(startDateTime, timezone) ?: ""
            } else {
                ""
            }
        val endTime =
            if (startDateTime != null && endDateTime != null) {
                eventDateTimeFormatter.formatEndTime(startDateTime, endDateTime, timezone)
            } else {
                ""
            }

        return Rate(
            quoteAndPricingModel = quoteAndPricingModel,
            id = onDemand,
            isEvent = isEvent,
            isEarlyBird = isEarlyBird,
            isTapToPay = isTapToPay,
            duration = chips,
            amount = price,
            amountContentDescription = accessibilityText,
            startTime = startTime,
            endTime = endTime,
            position = position,
            driveUpAmount = savingsVsDriveUp,
        )
    }

    /**
     * Uses on-demand options instead of purchase options. Early bird is always false, the start
     * time is always empty, and the quote is paired with a PricingModel made of zero and empty
     * values.
     */
    fun convertQuoteToRate(
        quoteModel: QuoteModel,
        position: Int,
    ): Rate {
        val event = quoteModel.event
        val savingsVsDriveUp =
            with(quoteModel) {
                if (isSavingsVsDriveUp()) {
                    nonBookableOptions.firstOrNull()?.price?.format()
                } else {
                    null
                }
            }

        val startDateTime = quoteModel.onDemandOptions.firstOrNull()?.startDateTime
        val endDateTime = quoteModel.onDemandOptions.firstOrNull()?.endDateTime
        val hoursAndMinutes =
            if (endDateTime != null && startDateTime != null) {
                getHoursAndMinutesBetween(startDateTime, endDateTime)
            } else {
                null
            }

        val numberOfHours = hoursAndMinutes?.first ?: 0
        val numberOfMinutes = hoursAndMinutes?.second ?: 0
        val timezone = quoteModel.location.timezone
        // first() needs at least one on-demand option.
        val onDemand = quoteModel.onDemandOptions.first().id
        val isEvent = event != null
        val isEarlyBird = false
        val isTapToPay = ratesUI.isTapToPay
        val chips = getDurationPairList(numberOfHours, numberOfMinutes)
        val price = quoteModel.displayBasePrice().format()

        val accessibilityText = quoteModel.displayBasePrice().formatForTalkBack()

        val endTime =
            if (startDateTime != null && endDateTime != null) {
                eventDateTimeFormatter.formatEndTime(startDateTime, endDateTime, timezone)
            } else {
                ""
            }

        return Rate(
            quoteAndPricingModel =
                QuoteAndPricingModel(
                    quote = quoteModel,
                    pricing = PricingModel(0L, false, null, null, 0),
                ),
            id = onDemand,
            isEvent = isEvent,
            isEarlyBird = isEarlyBird,
            isTapToPay = isTapToPay,
            duration = chips,
            amount = price,
            amountContentDescription = accessibilityText,
            startTime = "",
            endTime = endTime,
            position = position,
            driveUpAmount = savingsVsDriveUp,
        )
    }

    /**
     * Returns pairs of a plural resource id and a count. For example, 2 h 30 min gives an hours
     * chip and a minutes chip; 25 h 15 min gives only the hours chip, because minutes show only
     * when there are fewer than 24 hours; 0 h 0 min gives an empty list.
     */
    private fun getDurationPairList(
        numberOfHours: Int,
        numberOfMinutes: Int,
    ): List<Pair<Int, Int>> {
        val chips = mutableListOf<Pair<Int, Int>>()
        if (numberOfHours > 0) {
            chips.add(Pair(com.eldezo.driverApp.baseapp.R.plurals.numberOfHours, numberOfHours))
        }
        if (numberOfMinutes in 1..59 && numberOfHours < 24) {
            chips.add(
                Pair(
                    com.eldezo.driverApp.baseapp.R.plurals.numberOfMinutes,
                    numberOfMinutes,
                ),
            )
        }
        return chips
    }

    /**
     * Adds an event warning only when both hour limits are known, and a tap-to-pay warning when
     * the rate is not tap-to-pay and an arrive-by time exists; both can apply, with the event
     * warning first.
     */
    private fun getRateWarnings(
        isEvent: Boolean,
        hoursBeforeEvent: Int?,
        hoursAfterEvent: Int?,
        departAfter: String?,
        minimumParking: Int?,
        isTapToPay: Boolean,
        arriveBy: String?,
    ): List<RateWarning> {
        val rateWarnings = mutableListOf<RateWarning>()
        if (isEvent && hoursBeforeEvent != null && hoursAfterEvent != null) {
            rateWarnings.add(
                RateWarning.EventWarning(
                    departAfter = departAfter,
                    minParkingHours = minimumParking,
                    hoursBeforeEvent = hoursBeforeEvent,
                    hoursAfterEvent = hoursAfterEvent,
                ),
            )
        }
        if (!isTapToPay && arriveBy != null) {
            rateWarnings.add(
                RateWarning.TapToPayWarning(
                    departAfter = departAfter,
                    minParkingHours = minimumParking,
                    arriveBy = arriveBy,
                ),
            )
        }
        return rateWarnings
    }

    /**
     * The state every method here reads and replaces.
     */
    var ratesUI: RatesUI
    /**
     * Formats start and end times in the location's timezone for both conversion overloads.
     */
    var eventDateTimeFormatter: RateDateTimeFormatter
}
