/*
 * Computes an estimated parking price for a location and time window by asking QuoteRepository for
 * on-demand quotes, once as a coroutine Flow and once as an RxJava Observable, with the same steps
 * in each. Both format the window for the API and request quotes. They re-request once when a
 * success carries an empty list, then map every state to a Money state. The price is taken from
 * the first quote.
 */
package com.eldezo.driverApp.data.usecase

import androidx.core.util.Supplier
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import com.eldezo.driverApp.data.usecase.interfaces.ObservableUseCase
import io.reactivex.Observable
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Loads estimated parking price by fetching the corresponding Quote
 */
class GetEstimatePriceUseCase @Inject constructor(
    private val quoteRepository: QuoteRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>
) : ObservableUseCase<GetEstimatePriceUseCase.Params,
        RequestState<Money>>() {

    override fun execute(params: Params): Flow<RequestState<Money>> {
        // Only the end is ever shifted. For example, with the supplier clock at 10:00:30 and a
        // start of 10:00:00, 09:59:30 is before the start, so an end of 10:30 is sent as 10:31.
        val fromDate = params.startDateTime.getFormattedApiDateAndTime()
        // a start within the last minute (or later) extends the end by one minute
        val toDate = if (zonedDateTimeSupplier.get().minusMinutes(1L)
                .isBefore(params.startDateTime)
        ) params.endDateTime.plusMinutes(1L)
            .getFormattedApiDateAndTime()
        else params.endDateTime.getFormattedApiDateAndTime()

        // flatMapConcat handles upstream emissions one at a time, so a retry's states are emitted
        // before any later state of the first request.
        return quoteRepository.getOnDemandLocationQuoteFlow(params.locationId, fromDate, toDate)
            .flatMapConcat {
                // Loading and error states never trigger the retry. A second empty success is not
                // retried again and becomes an EmptyResultException error in getEstimatePrice.
                if (it is RequestState.Success && it.data.isEmpty()) {
                    // empty response.. retry once
                    quoteRepository.getOnDemandLocationQuoteFlow(params.locationId, fromDate, toDate)
                        .filterOutLoading()
                } else {
                    // Non-empty successes, loading and error states pass through unchanged.
                    flowOf(it)
                }
            }.map { result ->
                when (result) {
                    is RequestState.Loading -> RequestState.loading()
                    is RequestState.Success -> result.data.getEstimatePrice()
                    is RequestState.Error -> RequestState.error(result.throwable, result.apiError)
                }
            }
    }

    /**
     * Observable variant of execute. Rx flatMap merges inner streams rather than concatenating
     * them, so order across emissions follows the repository's timing.
     */
    override fun invoke(params: Params): Observable<RequestState<Money>> {
        val fromDate = params.startDateTime.getFormattedApiDateAndTime()
        // a start within the last minute (or later) extends the end by one minute
        val toDate = if (zonedDateTimeSupplier.get().minusMinutes(1L)
                .isBefore(params.startDateTime)
        ) params.endDateTime.plusMinutes(1L)
            .getFormattedApiDateAndTime()
        else params.endDateTime.getFormattedApiDateAndTime()

        return quoteRepository.getOnDemandLocationQuote(params.locationId, fromDate, toDate)
            .flatMap {
                // Same single retry rule as the Flow variant.
                if (it is RequestState.Success && it.data.isEmpty()) {
                    // empty response.. retry once
                    quoteRepository.getOnDemandLocationQuote(params.locationId, fromDate, toDate)
                        .filterOutLoading()
                } else {
                    Observable.just(it)
                }
            }.map { result ->
                when (result) {
                    is RequestState.Loading -> RequestState.loading()
                    is RequestState.Success -> result.data.getEstimatePrice()
                    is RequestState.Error -> RequestState.error(result.throwable, result.apiError)
                }
            }
    }

    /**
     * Only the first quote is read. A null or missing price, or an empty list, yields an
     * EmptyResultException error.
     */
    private fun List<QuoteModel>.getEstimatePrice(): RequestState<Money> = getOrNull(0)
        ?.run {
            // The first on-demand option wins. A quote with no on-demand options but a priced
            // non-bookable option still gives a success.
            onDemandOptions.getOrNull(0)?.price
                ?: nonBookableOptions.getOrNull(0)?.price
        }
        ?.let { RequestState.success(it) }
        ?: RequestState.error(EmptyResultException(""))

    /**
     * endDateTime defaults to the moment the Params are built, not to the supplier's clock, in the
     * start's zone: both times are sent without their offsets.
     */
    data class Params(
        val locationId: String,
        val startDateTime: ZonedDateTime,
        val endDateTime: ZonedDateTime = ZonedDateTime.now(startDateTime.zone)
    )
}
