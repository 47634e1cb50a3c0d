/*
 * Results of updating a promo code: only PromoCodeAdded carries a Ticket, while InvalidPromoCode
 * and NoInternet are singletons with no data.
 */
package com.eldezo.driverApp.core.state

import com.seltenex.android.sdk.ticket.Ticket

sealed class UpdateTicketPromoCodeState {
    data class PromoCodeAdded(val ticket: Ticket) : UpdateTicketPromoCodeState()
    object InvalidPromoCode : UpdateTicketPromoCodeState()
    object NoInternet : UpdateTicketPromoCodeState()
}
