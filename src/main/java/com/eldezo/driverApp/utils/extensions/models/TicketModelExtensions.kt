/*
 * Maps a ticket's status string to failed-payment and open states.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.ticket.TicketModel

fun TicketModel.isFailed(): Boolean = status == "payment_failed"

fun TicketModel.isOpen(): Boolean = status == "open"
