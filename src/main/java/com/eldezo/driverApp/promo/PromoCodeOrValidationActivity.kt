/*
 * Reads each extra under the keys kept on Activities.PromoCodeOrValidationActivity and passes them
 * by name to the fragment factory on first creation only. Only the ticket type is forced to
 * non-null; every other extra may arrive as null, which getStringExtra, getParcelableExtra and
 * getStringArrayListExtra return for an absent key.
 */
package com.eldezo.driverApp.promo

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.ScannedTicketModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts [PromoCodeOrValidateFragment] with the extras of [Activities.PromoCodeOrValidationActivity];
 * the fragment sets the result and finishes the activity.
 */
@AndroidEntryPoint
class PromoCodeOrValidationActivity : Hilt_PromoCodeOrValidationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the extras are not read again here; the fragment manager restores the
        // fragment added the first time.
        if (savedInstanceState == null) {
            val keys = Activities.PromoCodeOrValidationActivity
            showFragment(
                PromoCodeOrValidateFragment.newInstance(
                    ticketType = intent.getStringExtra(keys.EXTRA_TICKET_TYPE).orEmpty(),
                    // Stored as a nullable Long (Serializable), so a missing ticket id stays null.
                    ticketId = intent.getSerializableExtra(keys.EXTRA_TICKET_ID) as? Long,
                    scannedTicket = intent.getParcelableExtra<ScannedTicketModel>(keys.EXTRA_SCANNED_TICKET),
                    locationId = intent.getStringExtra(keys.EXTRA_LOCATION_ID),
                    quoteId = intent.getStringExtra(keys.EXTRA_QUOTE_ID),
                    currencyCode = intent.getStringExtra(keys.EXTRA_CURRENCY_CODE),
                    addons = intent.getStringArrayListExtra(keys.EXTRA_ADDONS),
                    externalTicketId = intent.getStringExtra(keys.EXTRA_EXTERNAL_TICKET_ID),
                )
            )
        }
    }
}
