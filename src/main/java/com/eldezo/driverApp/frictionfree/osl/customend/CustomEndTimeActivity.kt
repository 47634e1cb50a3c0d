/*
 * Builds the intents that open the custom end time screen and, on first creation only, puts in the
 * fragment that matches whichever payload the intent carries.
 */
package com.eldezo.driverApp.frictionfree.osl.customend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the custom end time screen, either for a ticket preview (new OSL session) or for an
 * existing ticket (extension). The chosen time comes back through the fragment's activity result.
 */
@AndroidEntryPoint
class CustomEndTimeActivity : Hilt_CustomEndTimeActivity() {

    companion object {
        private const val EXTRA_TICKET_PREVIEW = "extra_ticket_preview"
        private const val EXTRA_TICKET = "extra_ticket"

        /**
         * The two overloads store their payload under different keys, and onCreate tells the two
         * cases apart by which key holds a value.
         */
        fun createIntent(context: Context, ticketPreview: TicketPreview): Intent =
            Intent(context, CustomEndTimeActivity::class.java)
                .putExtra(EXTRA_TICKET_PREVIEW, ticketPreview)

        fun createIntent(context: Context, ticket: Ticket): Intent =
            Intent(context, CustomEndTimeActivity::class.java)
                .putExtra(EXTRA_TICKET, ticket)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, so adding one again would duplicate it.
        if (savedInstanceState == null) {
            val ticket = intent.getParcelableExtra<Ticket>(EXTRA_TICKET)
            val fragment = if (ticket != null) {
                CustomEndTimeFragment.newInstance(ticket)
            } else {
                // This is reached only when there is no ticket extra. The preview extra must then
                // be present, or !! throws a NullPointerException.
                CustomEndTimeFragment.newInstance(intent.getParcelableExtra<TicketPreview>(EXTRA_TICKET_PREVIEW)!!)
            }
            showFragment(fragment)
        }
    }
}
