/*
 * Records the start of a ticket by saving a temporary ticket through the repository, and returns
 * it as an RxJava Single. The start time comes from the injected supplier, formatted as ISO 8601,
 * and is read when invoke runs, not when the Single is subscribed. The suspend repository call
 * runs only on subscription, through rxSingle.
 */
package com.eldezo.driverApp.data.usecase

import androidx.core.util.Supplier

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.interfaces.SingleUseCase

import io.reactivex.Single

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class BleTicketStartedUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
) : SingleUseCase<BleTicketStartedUseCase.Params, Ticket>() {

    data class Params(
        val integrationType: String,
        val token: String,
        val location: LocationModel,
        val paymentMethodId: String? = null,
    )

    override fun invoke(params: Params): Single<Ticket> {
        val startTime = zonedDateTimeSupplier.get().getFormattedIso8601DateAndTime()
        return rxSingle {
            ticketsRepository.saveTemporaryTicket(
                params.integrationType,
                params.token,
                startTime,
                params.location,
                params.paymentMethodId,
            )
        }
    }
}
