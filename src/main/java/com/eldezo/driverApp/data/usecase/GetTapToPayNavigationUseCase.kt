/*
 * Picks the tap-to-pay screen for a location guid by running three suspend steps in order: a local
 * ticket check, a beacon location lookup, and, for other locations, a quote lookup. Each step can
 * return a TapToPayResult early, so later repositories are queried only when the earlier steps
 * pass. Ticket and location loads run on Dispatchers.IO. Any exception thrown along the way
 * becomes NullResult. Repository responses are read through the private getDataOrNull helper, so a
 * non-Success response ends the same way.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.extensions.isBle
import com.eldezo.driverApp.core.util.extensions.isSpg
import com.eldezo.driverApp.core.util.extensions.isSupportedOnDemand
import com.eldezo.driverApp.core.util.getDefaultEndTime
import com.eldezo.driverApp.core.util.getDefaultStartTime
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import com.eldezo.driverApp.data.utils.TapToPayResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
This use case decides the TAP TO PAY navigation for a location guid.
It fails when there are 2 or more local tickets or a failed one, otherwise:

1- BLE-SPG locations -> BleOrSpgResult
2- On Demand locations -> OnDemandResult
3- All others -> CheckoutResult when the quote is bookable
*/
class GetTapToPayNavigationUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val locationsRepository: LocationsRepository,
    private val quoteRepository: QuoteRepository
): UseCase<GetTapToPayNavigationUseCase.Params, TapToPayResult>() {

    /**
     * Only the location guid is needed, and it is passed straight to the beacon location lookup.
     */
    data class Params(
        val guid: String
    )

    override suspend operator fun invoke(params: Params) : TapToPayResult{
        return  try {

            // The ticket check runs first, so a blocked session returns FailedResult without
            // querying the location or quote repositories.
            if (!canStartOnDemandSession()) return TapToPayResult.FailedResult
            loadNavigationFromLocation(params.guid)

        }catch (e: Exception){
            // Catches any Exception from the steps, so callers get NullResult instead of a thrown
            // error.
            return TapToPayResult.NullResult
        }
    }

    private suspend fun canStartOnDemandSession(): Boolean {
        val ticketsList = withContext(Dispatchers.IO) { ticketsRepository.loadTicketsLocal() }
        val hasFailedTicket = ticketsList.any { it.isFailed }
        // Allows at most one local ticket and no failed ones: zero or one healthy ticket gives
        // true, while two tickets, or a single failed ticket, gives false.
        return !(ticketsList.size >= 2 || hasFailedTicket)
    }
    private suspend fun loadNavigationFromLocation(guid: String): TapToPayResult {
        // Only the first location of a Success response is used; a Loading or Error state, or an
        // empty list, yields NullResult.
        val location = withContext(Dispatchers.IO) { locationsRepository.loadBeaconLocation(guid) }.getDataOrNull()?.firstOrNull()
            ?: return TapToPayResult.NullResult
        when {
            (location.isSpg() && location.isBle()) -> {
                return TapToPayResult.BleOrSpgResult(location)
            }
            else -> {
                val isLocationSupportedOnDemand = location.isSupportedOnDemand()
                if (isLocationSupportedOnDemand) {
                    // start with on demand flow
                    return TapToPayResult.OnDemandResult(location)
                } else {
                    return loadNavigationFromQuote(location)
                }
            }
        }
    }
    private suspend fun loadNavigationFromQuote(location: LocationModel): TapToPayResult {
        // The quote window comes from the default start and end times, formatted for the API.
        val startTime = getFormattedApiDateAndTime(getDefaultStartTime())
        val endTime = getFormattedApiDateAndTime(getDefaultEndTime())
        val quoteResponse = quoteRepository
            .getLocationQuote(locationId = location.id, startTime = startTime, endTime = endTime)
            .getDataOrNull()?.firstOrNull()
        // A non-Success response, an empty list or an unbookable first quote all give NullResult.
        if (quoteResponse != null && quoteResponse.isBookable()) {
            return TapToPayResult.CheckoutResult(quoteResponse)
        } else {
            return TapToPayResult.NullResult
        }
    }
}

/**
 * The data of a Success; null for Loading and Error.
 */
private fun <T> RequestState<T>.getDataOrNull(): T? = (this as? RequestState.Success<T>)?.data
