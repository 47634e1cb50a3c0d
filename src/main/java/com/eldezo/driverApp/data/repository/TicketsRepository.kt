/*
 * Declares the ticket operations the app calls on a backing store. One-shot remote loads, cache
 * clearing and validation checks are suspend functions. Purchases, previews and changes to an
 * existing ticket return a Flow of RequestState that callers collect for the result. Local reads
 * return plain tickets or lists, with Flow counterparts for observing them.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.seltenex.android.sdk.ticket.preview.spg.SpgTicketPreview
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

interface TicketsRepository {

    suspend fun loadTicketRemote(id: Long): RequestState<Ticket>

    /**
     * savedPaymentToken is non-null here, unlike in purchaseDTCTicket and purchaseSpgTicket.
     * addOnIds may be null while quoteIds may not.
     */
    fun purchaseOslTicket(
        locationId: String,
        scheduledEndQuoteId: String,
        quoteIds: List<String>,
        addOnIds: List<String>?,
        vehicleId: Long,
        savedPaymentToken: String,
        couponCode: String?,
    ): Flow<RequestState<Ticket>>

    /**
     * Takes finalPrice as a String, and accepts either a nullable saved token or nullable
     * AdyenPaymentInfo for payment.
     */
    fun purchaseDTCTicket(
        externalTicketId: String,
        finalPrice: String,
        couponCode: String?,
        savedPaymentToken: String?,
        locationId: String,
        userEmail: String?,
        adyenPaymentInfo: AdyenPaymentInfo?,
    ): Flow<RequestState<Ticket>>

    fun closeTicketFlow(ticketId: Long): Flow<RequestState<Ticket>>

    suspend fun loadTicketsRemote(): RequestState<List<Ticket>>

    suspend fun loadTicketsLocal(): List<Ticket>

    fun loadTicketsLocalFlow(): Flow<List<Ticket>>

    /**
     * The result is nullable, so callers must handle a null ticket, while loadTicketLocalFlow
     * emits non-null tickets.
     */
    suspend fun loadTicketLocal(id: Long): Ticket?

    fun loadTicketLocalFlow(id: Long): Flow<Ticket>

    suspend fun clearCache()

    suspend fun hasValidatedTicket(ticketId : Long) : Boolean

    /**
     * Flow counterpart of hasValidatedTicket for the same ticketId.
     */
    fun hasValidatedTicketOnceAndStream(ticketId : Long) : Flow<Boolean>


    /**
     * Only type and autoApplyCoupon are required non-null. The three external ids default to null,
     * so callers that pass only locationId can leave them out.
     */
    fun getTicketPreviewFlow(
        locationId: String?,
        autoApplyCoupon: Boolean,
        couponCode: String?,
        type: String,
        externalTicketId: String? = null,
        externalLocationId: String? = null,
        externalTicketType: String? = null,
    ): Flow<RequestState<TicketPreview>>

    /***
     * Retrieves a ticket preview for the specified location.
     *
     * @param locationId integration-specific locationId
     * @param isLoggedIn user authentication state (bool)
     * @param couponCode coupoun code
     */
    fun getTicketPreview(
        locationId: String,
        isLoggedIn: Boolean,
        couponCode: String? = null
    ): Flow<RequestState<TicketPreview>>

    /***
     * Retrieves a SPG ticket preview from a given encoded ticket string.
     *
     * @param ticketEncodedString encoded ticket string
     * @param ticketType ticket type
     * @param isLoggedIn user authentication state (bool)
     * @param couponCode coupon code
     */
    fun getSpgTicketPreviewFlow(
        ticketEncodedString: String,
        ticketType: String,
        isLoggedIn: Boolean,
        couponCode: String? = null
    ): Flow<RequestState<SpgTicketPreview>>

    fun updateTicketPaymentMethodFlow(
        ticketId: Long,
        type: String,
        paymentMethodId: String,
    ): Flow<RequestState<Ticket>>

    fun validateTicketFlow(
        ticketId: Long,
        type: String,
        couponCode: String,
    ): Flow<RequestState<Ticket>>

    fun changeVehicleFlow(
        ticketId: Long,
        vehicleId: Long,
    ): Flow<RequestState<Ticket>>

    /**
     * The amount is passed as a String. Both payment tokens may be null, and nonceToken defaults
     * to null.
     */
    fun payFailedTicketFlow(
        ticketId: Long,
        amount: String,
        savedPaymentToken: String?,
        nonceToken: String? = null,
    ): Flow<RequestState<Ticket>>

    fun extendTicketFlow(
        ticketId: Long,
        scheduledEndQuoteId: String,
    ): Flow<RequestState<Ticket>>

    /**
     * Unlike the other writes, this returns a Ticket directly rather than a RequestState or Flow.
     */
    suspend fun saveTemporaryTicket(
        integrationType : String,
        token : String,
        startTime : String,
        location : LocationModel,
        paymentMethodId: String?,
    ) :  Ticket

    /**
     * Takes the same encoded string and ticket type that getSpgTicketPreviewFlow uses for its
     * preview.
     */
    fun purchaseSpgTicket(
        ticketEncodedString: String,
        ticketType: String,
        couponCode: String?,
        savedPaymentToken: String?,
        nonceToken: String?,
    ) : Flow<RequestState<Ticket>>
}
