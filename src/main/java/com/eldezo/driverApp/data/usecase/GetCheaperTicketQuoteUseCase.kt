/*
 * Decides whether a cheaper on-demand quote exists for a ticket's location, over the range from
 * the ticket's parking start to one minute past now. invoke returns an Rx stream mapped through
 * mapRequestState. execute returns a Flow that waits for the first repository state that is not
 * Loading and emits a single mapped state on the injected dispatcher. Both paths pass a successful
 * quote list to handleSuccessResponse. It compares the ticket's current option price, including
 * its first add-on, with the first returned option, and it reports an EmptyResultException error
 * unless the new price is strictly lower.
 */
package com.eldezo.driverApp.data.usecase

import androidx.core.util.Supplier
import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.mapRequestState
import io.reactivex.Observable
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCheaperTicketQuoteUseCase @Inject constructor(
    private val quoteRepository: QuoteRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val dispatcher: CoroutineDispatcher
) {

    data class Params(val ticket: Ticket)

    operator fun invoke(params: Params): Observable<RequestState<QuoteModel>> {
        /**
         * The start of the range is the ticket's own parking start, parsed by ZonedDateTime.parse
         * and reformatted for the API; a malformed string throws here, before any request is made.
         */
        val startDateTime = getFormattedApiDateAndTime(
            ZonedDateTime.parse(params.ticket.parkingStart)
        )

        // The end of the queried range is one minute after the current time in the location's zone.
        val withZoneId = zonedDateTimeSupplier.get().withZoneSameInstant(
            ZoneId.of(params.ticket.location.timezone)
        )
        val minuteInFuture = withZoneId.plusMinutes(1)
        val endDateTime = getFormattedApiDateAndTime(minuteInFuture)

        /**
         * Loading and Error states pass through as new states, and a Success list is judged by
         * handleSuccessResponse.
         */
        return quoteRepository.getOnDemandLocationQuote(
            locationId = params.ticket.location.id,
            startTime = startDateTime,
            endTime = endDateTime
        ).mapRequestState(
            loadingTo = {
                RequestState.Loading()
            },
            errorTo = {
                RequestState.Error(it)
            },
            successTo = { quotes ->
                handleSuccessResponse(params.ticket, quotes)
            }
        )
    }

    /**
     * Because the flow is cold, the clock is read and the request is made only when it is
     * collected, and it emits one state per collection.
     */
    fun execute(params: Params): Flow<RequestState<QuoteModel>> = flow {
        val startDateTime = getFormattedApiDateAndTime(
            ZonedDateTime.parse(params.ticket.parkingStart)
        )

        // The end of the queried range is one minute after the current time in the location's zone.
        val zoneId = ZoneId.of(params.ticket.location.timezone)
        val minuteInFuture = zonedDateTimeSupplier.get()
            .withZoneSameInstant(zoneId)
            .plusMinutes(1)

        val endDateTime = getFormattedApiDateAndTime(minuteInFuture)

        // The first state from the repository that is not Loading is taken as the result.
        when (val result = quoteRepository.getOnDemandLocationQuoteFlow(
            locationId = params.ticket.location.id,
            startTime = startDateTime,
            endTime = endDateTime
        ).first { it !is RequestState.Loading }) {
            is RequestState.Success -> {
                // The success list goes through the same check as invoke, so an empty result or
                // one that is not cheaper still arrives as Error.
                emit(handleSuccessResponse(params.ticket, result.data))
            }

            is RequestState.Loading -> {
                emit(RequestState.Loading())
            }

            is RequestState.Error -> {
                emit(RequestState.Error(result.throwable))
            }

        }
    }.flowOn(dispatcher)

    /**
     * Only the first quote and its first option are compared; any later quotes are ignored.
     */
    internal fun handleSuccessResponse(
        ticket: Ticket,
        quotes: List<QuoteModel>
    ): RequestState<QuoteModel> {
        return if (quotes.isEmpty()) {
            RequestState.Error(EmptyResultException("No cheaper quotes than the current option"))
        } else {
            val currency = ticket.location.currency

            // Only the ticket's first add-on counts; with none, addOnId is null and both prices
            // are compared without an add-on.
            val addOnId = ticket.addOns.getOrNull(0)?.id
            // A ticket with no scheduled end quote throws NullPointerException here, and one with
            // no options throws at the index, instead of returning an error state.
            val scheduledEndQuote = ticket.scheduledEndQuote!!
            val currentOption = scheduledEndQuote.onDemandOptions[0]
            val currentPrice = Money.from(currency, currentOption.getTotalPrice(currency, addOnId))

            // A first quote without options is reported the same way as an empty list.
            val selectedOption = quotes[0].onDemandOptions.firstOrNull()
                ?: return RequestState.Error(EmptyResultException("No cheaper quotes than the current option"))
            val cheaperPrice = selectedOption.getTotalPrice(addOnId)

            // Equal prices count as not cheaper: a current 5.00 against a quoted 5.00 gives Error,
            // while a quoted 4.50 gives Success carrying the whole first quote.
            if (currentPrice == cheaperPrice || currentPrice.isLessThan(cheaperPrice)) {
                RequestState.Error(EmptyResultException("No cheaper quotes than the current option"))
            } else {
                RequestState.Success(quotes[0])
            }
        }
    }

    /**
     * The option's price in [currency] plus the matching vehicle-size add-on, as for the
     * OnDemandOptionModel overload below; a missing price counts as zero.
     */
    private fun OnDemandOption.getTotalPrice(currency: String, addOnId: String?): BigDecimal {
        // A price map lacking the currency yields zero instead of an error; a non-numeric string
        // would make BigDecimal throw NumberFormatException.
        val basePrice = BigDecimal(price[currency] ?: "0")
        // An add-on id that is not among the vehicle-size options, or that has no price in this
        // currency, adds nothing; a base of "4.00" with an add-on of "1.50" gives 5.50.
        val addOnPrice = addOnId?.let { id ->
            addOns.vehicleSize.options.firstOrNull { it.id == id }?.price?.get(currency)
        }
        return if (addOnPrice != null) basePrice.add(BigDecimal(addOnPrice)) else basePrice
    }

    /**
     * The quoted option already holds Money, so no currency is passed, and only the vehicle-size
     * add-on with the matching id is added.
     */
    private fun OnDemandOptionModel.getTotalPrice(addOnId: String?): Money {
        val basePrice = price

        return if (addOnId != null) {
            val addOnPrice = vehicleSizeAddOns.firstOrNull { it.id == addOnId }?.price
            if (addOnPrice != null) {
                basePrice.add(addOnPrice)
            } else {
                basePrice
            }
        } else {
            basePrice
        }
    }
}
