/*
 * Implementers hold the extend options UI state and a date formatter, and turn extend previews
 * into selectable options. Each UI change assigns a new copy to extendOptionsUI, so any other
 * fields and the callback set by initializeExtendOptionsUI carry over.
 * convertExtendPreviewToExtendOption numbers the previews from 1 and builds each option's
 * duration, price and formatted times.
 */
package com.eldezo.driverApp.checkout.checkout.extend.model.interfaces

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.compose.models.ExtendOption
import com.eldezo.driverApp.baseapp.compose.models.ExtendOptionsUI
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.core.model.ExtendPreviewOptionModel
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Holds the extend options UI state of a booking and converts extend previews into selectable options.
 */
internal interface ExtendBooking {

    var extendOptionsUI: ExtendOptionsUI
    var eventDateTimeFormatter: RateDateTimeFormatter
    val booking: Booking
    /**
     * Reads through to the current extendOptionsUI, so it reflects the latest onSelectExtendOption
     * call.
     */
    val selectedOption: ExtendOption? get() = extendOptionsUI.selectedExtendOption

    //handle UX events
    fun initializeExtendOptionsUI(
        onExtendOptionSelected: (ExtendOption) -> Unit,
    ): ExtendOptionsUI {
        // Replaces any earlier state, so options or a selection set before this call are dropped.
        extendOptionsUI = ExtendOptionsUI(
            onExtendOptionSelected = onExtendOptionSelected
        )
        return extendOptionsUI
    }

    fun onSelectExtendOption(optionSelected: ExtendOption) {
        // Copying rather than mutating lets code that watches the property see a new value, while
        // the option list and callback stay the same.
        extendOptionsUI = extendOptionsUI.copy(selectedExtendOption = optionSelected)
    }

    fun updateExtendOptionsUI(options: List<ExtendOption>) {
        extendOptionsUI = extendOptionsUI.copy(extendOptions = options)
    }

    //perform calculation
    private fun getDurationPairList(extendPreview: ExtendPreviewOptionModel?): List<Pair<Int, Int>> {
        // A null preview or maxEnd, or text that cannot be parsed, is caught and gives an empty
        // duration list instead of failing the conversion.
        return try {
            val durationLabels = mutableListOf<Pair<Int, Int>>()

            val startTime: ZonedDateTime = ZonedDateTime.parse(booking.endTime)

            val endTimeMax: ZonedDateTime =
                ZonedDateTime.parse(extendPreview?.quoteModel?.source?.maxEnd)

            // Whole hours are truncated toward zero, so a booking ending at 10:00 with maxEnd
            // 13:30 gives 3. The result is negative if maxEnd is earlier.
            val hours: Int = ChronoUnit.HOURS.between(startTime, endTimeMax).toInt()
            //calculate extend hours based on the booking end and max end of source
            durationLabels.add(Pair(R.plurals.numberOfHours, hours))
            durationLabels

        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }

    fun converToExtendOption(extendPreview: ExtendPreviewOptionModel, position: Int): ExtendOption {

        val quoteModel = extendPreview.quoteModel
        val purchaseOption = quoteModel.purchaseOptions
        // These are null when there are no purchase options, and the times then format as empty
        // strings.
        val startTime = purchaseOption.firstOrNull()?.startTime
        val endTime = purchaseOption.firstOrNull()?.endTime
        val finalPrice = extendPreview.previewModel.finalPrice

        return ExtendOption(
            id = purchaseOption.first().id,
            duration = getDurationPairList(extendPreview),
            amount = "${finalPrice.symbol()}${finalPrice}",
            startTime =
                startTime?.let {
                    eventDateTimeFormatter.formatStartTime(
                        startTime,
                        quoteModel.location.timezone
                    )
                }
                    ?: "",
            endTime =
                if (startTime != null && endTime != null) {
                    eventDateTimeFormatter.formatEndTime(
                        startTime,
                        endTime,
                        quoteModel.location.timezone
                    )
                } else {
                    ""
                },
            position = position,
            extendPreviewModel = extendPreview,
        )
    }

    fun convertExtendPreviewToExtendOption(
        listExtendPreview: List<ExtendPreviewOptionModel>
    ): List<ExtendOption> {

        // Positions are 1-based, so three previews get positions 1, 2 and 3.
        return listExtendPreview.mapIndexed { index, extendOption ->
            converToExtendOption(extendOption, index + 1)
        }
    }
}
