/*
 * Chooses the first fragment from the intent in a fixed order, and the first true branch wins: a
 * QR-validator extra, a ticket to extend, any other ticket, a location, then bare ids for a
 * loading screen. The ticket and location branches split again by type, and two feature flags
 * choose between the OSL fragments and their V2 counterparts.
 */
package com.eldezo.driverApp.frictionfree

import android.os.Bundle
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.extensions.isBle
import com.eldezo.driverApp.core.util.extensions.isOsl
import com.eldezo.driverApp.core.util.extensions.isSod
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.data.extensions.isBleTicket
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.extensions.isOslTicket
import com.eldezo.driverApp.data.extensions.isSod
import com.eldezo.driverApp.data.extensions.isSpgTicket
import com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionFragment
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment
import com.eldezo.driverApp.frictionfree.failed.FailedPaymentFragment
import com.eldezo.driverApp.frictionfree.loader.LoadingFragment
import com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionFragment
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionFragmentV2
import com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionFragmentV2
import com.eldezo.driverApp.frictionfree.qrvalidator.QrValidationScannerFragment
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionFragment
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionFragment
import com.eldezo.driverApp.frictionfree.spg.SpgFragment
import com.seltenex.android.sdk.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the on-demand parking screens (BLE gates, OSL, SOD, SPG, QR validation). The first screen
 * is picked from the intent extras written by [Activities.FrictionFree]; it is added only when
 * there is no saved state.
 */
@AndroidEntryPoint
class FrictionFreeActivity : Hilt_FrictionFreeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            showFragment(firstScreen())
        }
    }

    private fun firstScreen(): BaseFragment = with(Activities.FrictionFree) {
        val ticket = intent.getParcelableExtra<Ticket>(EXTRA_TICKET)
        val location = intent.getParcelableExtra<LocationModel>(EXTRA_LOCATION)
        val locationId = intent.getStringExtra(EXTRA_LOCATION_ID)
        // getLongExtra returns -1L when the extra is missing, so -1L here means no ticket id.
        val ticketId = intent.getLongExtra(EXTRA_TICKET_ID, -1L)
        when {
            // This branch tests only that the extra exists, so it wins over every other extra
            // whatever value it holds.
            intent.hasExtra(QR_VALIDATOR) -> QrValidationScannerFragment.newInstance()
            // An extend request opens the OSL start screen with the ticket, whatever the ticket's
            // type; without a ticket the extend flag is ignored.
            ticket != null && intent.getBooleanExtra(EXTRA_IS_EXTEND_TICKET, false) ->
                oslStartScreen(ticket = ticket)
            // EXTRA_IS_NEW_TICKET defaults to false and matters only when the V2 OSL active screen
            // is picked.
            ticket != null -> activeScreen(ticket, intent.getBooleanExtra(EXTRA_IS_NEW_TICKET, false))
            location != null -> startScreen(location, intent.getStringExtra(EXTRA_FORCE_ON_DEMAND_TYPE))
            // Example: ticket id 42 with no location id gives LoadingFragment(42, null); a
            // location id alone gives LoadingFragment(null, id).
            ticketId != -1L || locationId != null ->
                LoadingFragment.newInstance(ticketId.takeIf { it != -1L }, locationId)
            // With nothing to load, the scan-to-pay flow starts
            else -> SpgFragment.newInstance()
        }
    }

    // Same order as LoadingViewModel: a failed ticket first, then the ticket's type
    private fun activeScreen(ticket: Ticket, isNewTicket: Boolean): BaseFragment = when {
        // Example: a failed SPG ticket matches both this check and the next one, and opens
        // FailedPaymentFragment. A ticket of no known type goes to LoadingFragment with just its
        // id.
        ticket.isFailed -> FailedPaymentFragment.newInstance(ticket)
        ticket.isSpgTicket -> SpgFragment.newInstance(ticket)
        // The flag is read each time a screen is chosen; with it off, isNewTicket is dropped.
        ticket.isOslTicket ->
            if (featureFlagsProvider.isFeatureEnabled(FeatureFlag.OSL_ACTIVE_MIGRATION)) {
                OslActiveSessionFragmentV2.newInstance(ticket, isNewTicket)
            } else {
                OslActiveSessionFragment.newInstance(ticket = ticket)
            }
        ticket.isBleTicket -> BleActiveSessionFragment.newInstance(ticket)
        ticket.isSod -> SodActiveSessionFragment.newInstance(ticket)
        else -> LoadingFragment.newInstance(ticketId = ticket.id)
    }

    // "spg" forces scan-to-pay; otherwise BLE is checked before SOD and OSL, as in LoadingViewModel
    private fun startScreen(location: LocationModel, forceOnDemandType: String?): BaseFragment = when {
        // The comparison is exact, so "SPG" or any other string falls through to the location
        // checks.
        forceOnDemandType == "spg" -> SpgFragment.newInstance()
        location.isBle() -> BleStartSessionFragment.newInstance(location)
        location.isSod() -> SodStartSessionFragment.newInstance(location)
        location.isOsl() -> oslStartScreen(location = location)
        else -> SpgFragment.newInstance()
    }

    /**
     * With OSL_START_MIGRATION on, both arguments go to the V2 screen as given; otherwise a ticket
     * is preferred over the location's id.
     */
    private fun oslStartScreen(location: LocationModel? = null, ticket: Ticket? = null): BaseFragment =
        if (featureFlagsProvider.isFeatureEnabled(FeatureFlag.OSL_START_MIGRATION)) {
            OslStartSessionFragmentV2.newInstance(location, ticket)
        } else if (ticket != null) {
            OslStartSessionFragment.newInstance(ticket)
        } else {
            // Callers here always pass either a ticket or a location, so this branch always has a
            // location; orEmpty only guards the nullable type.
            OslStartSessionFragment.newInstance(location?.id.orEmpty())
        }
}
