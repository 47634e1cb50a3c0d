/*
 * Reports whether the logged-in user has any ticket that the isFailed extension marks as failed,
 * and returns false when nobody is logged in. The refresh flag picks the source. It is either a
 * remote load, which falls back to local tickets when it succeeds with an empty list, or the local
 * store directly.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import javax.inject.Inject

class HasFailedTicketUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
) {

    suspend operator fun invoke(params: Params): Boolean =
        if (authenticationManager.isLoggedIn()) {
            if (params.refresh) {
                isRemoteTicketsFailed()
            } else {
                isLocalTicketFailed()
            }
        } else {
            false
        }

    private suspend fun isRemoteTicketsFailed(): Boolean {
        val result = ticketsRepository.loadTicketsRemote()
        if (result is RequestState.Success) {
            // An empty remote list falls back to the locally stored tickets
            return if (result.data.isEmpty()) {
                isLocalTicketFailed()
            } else {
                hasFailedTicket(result.data)
            }
        }
        // A remote load that is not a success gives false without checking the local tickets.
        return false
    }

    private suspend fun isLocalTicketFailed(): Boolean {
        val result = ticketsRepository.loadTicketsLocal()
        return hasFailedTicket(result)
    }

    /**
     * Stops at the first failed ticket, and an empty list gives false.
     */
    private fun hasFailedTicket(tickets: List<Ticket>): Boolean =
        tickets.firstOrNull { it.isFailed } != null

    data class Params(val refresh: Boolean)
}
