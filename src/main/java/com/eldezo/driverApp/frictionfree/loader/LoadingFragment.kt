/*
 * Shows a full-screen loading indicator while LoadingViewModel decides which session screen to
 * open, then swaps itself for that screen or closes the host activity. onCreateView builds a
 * Compose view and starts the view model. onViewCreated collects loadingDisplayEvent while the
 * view is at least STARTED. Each event is routed to a LoadingFragmentContract navigate or close
 * method. A present ticket leads to an active-session screen, and an absent one leads to a
 * start-session screen for the location.
 */
package com.eldezo.driverApp.frictionfree.loader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionFragment
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment
import com.eldezo.driverApp.frictionfree.failed.FailedPaymentFragment
import com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionFragment
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionFragmentV2
import com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionFragmentV2
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionFragment
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionFragment
import com.eldezo.driverApp.frictionfree.spg.SpgFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(), LoadingFragmentContract {

    companion object {
        /**
         * Argument keys written by newInstance. When its value is null, a key is left out of the
         * Bundle rather than stored as null.
         */
        const val EXTRA_TICKET_ID = "ticket_id"
        const val EXTRA_LOCATION_ID = "location_id"

        /**
         * Null parameters are skipped, so newInstance() yields an empty Bundle and readers must
         * treat a missing key as unset.
         */
        fun newInstance(ticketId: Long? = null, locationId: String? = null) : LoadingFragment {
            return LoadingFragment().also {
                it.arguments = Bundle().apply {
                    ticketId?.let { id -> putLong(EXTRA_TICKET_ID, id) }
                    locationId?.let { id -> putString(EXTRA_LOCATION_ID, id) }
                }
            }
        }
    }

    override val viewModel: LoadingViewModel by viewModels()

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Non-null accessor over _binding. It throws a NullPointerException if used before
     * onCreateView assigns it.
     */
    private val binding get() = _binding!!

    override fun closeActivity() {
        activity?.finish()
    }

    /**
     * Unlike closeActivity, this sets RESULT_CANCELED with is_ticket_not_found set to true, so the
     * launching activity can tell a missing ticket from a plain close. Does nothing while the
     * fragment is detached.
     */
    override fun closeActivityWithTicketNotFoundStatus() {
        activity?.let {
            val intent = Intent().apply {
                putExtra("is_ticket_not_found", true)
            }
            it.setResult(Activity.RESULT_CANCELED, intent)
            it.finish()
        }
    }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            showDarkSystemIcons = true
            isComposeManaged = false
        }

    /**
     * A null ticket makes this a no-op and leaves the loader showing. Otherwise popBackStack
     * removes the top entry of the parent manager's back stack before navigateTo opens the next
     * screen. The same pattern holds for the other navigate methods.
     */
    override fun navigateToBleActiveSession(ticket: Ticket?) {
        ticket?.let {
            parentFragmentManager.popBackStack()
            navigateTo(BleActiveSessionFragment.newInstance(it))
        }
    }

    override fun navigateToBleStartSession(location: LocationModel?) {
        location?.let {
            parentFragmentManager.popBackStack()
            navigateTo(BleStartSessionFragment.newInstance(it))
        }
    }

    override fun navigateToFailedPayment(ticket: Ticket?) {
        ticket?.let {
            parentFragmentManager.popBackStack()
            navigateTo(FailedPaymentFragment.newInstance(it))
        }
    }

    override fun navigateToOslActiveSession(ticket: Ticket?) {
        ticket?.let {
            parentFragmentManager.popBackStack()

            // The flag is read on every call, so toggling it changes which active-session screen
            // opens on the next navigation without recreating this fragment.
            val nextScreen = if (featureFlagsProvider.isFeatureEnabled(FeatureFlag.OSL_ACTIVE_MIGRATION)
            ) {
                OslActiveSessionFragmentV2.newInstance(
                    ticket = it
                )
            } else {
                OslActiveSessionFragment.newInstance(
                    ticket = it
                )
            }
            navigateTo(nextScreen)
        }
    }

    override fun navigateToOslStartSession(location: LocationModel?) {
        // Both the location and its id must be non-null. For example, a location whose id is null
        // does nothing. The V2 screen receives the whole location, while the older screen receives
        // only the id.
        location?.id?.let {
            parentFragmentManager.popBackStack()
            val nextScreen = if (featureFlagsProvider.isFeatureEnabled(FeatureFlag.OSL_START_MIGRATION))
                OslStartSessionFragmentV2.newInstance(location) else OslStartSessionFragment.newInstance(it)
            navigateTo(nextScreen)
        }
    }

    override fun navigateToSodActiveSession(ticket: Ticket?) {
        ticket?.let {
            parentFragmentManager.popBackStack()
            navigateTo(SodActiveSessionFragment.newInstance(it))
        }
    }

    override fun navigateToSodStartSession(location: LocationModel?) {
        location?.let {
            parentFragmentManager.popBackStack()
            navigateTo(SodStartSessionFragment.newInstance(it))
        }
    }

    override fun navigateToSpg() {
        parentFragmentManager.popBackStack()
        navigateTo(SpgFragment.newInstance())
    }

    /**
     * Unlike the other ticket methods, this has no null check, so a null ticket still pops the
     * back stack and reaches SpgFragment.newInstance.
     */
    override fun navigateToSpgDashboard(ticket: Ticket?) {
        parentFragmentManager.popBackStack()
        navigateTo(SpgFragment.newInstance(ticket))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        with(binding.composeView) {
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    loadingFragmentContent()
                }
            }
            // The composition is disposed with the view lifecycle rather than the fragment's, so
            // it does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }

        viewModel.start()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // returns to STARTED, so navigation never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingDisplayEvent.collect {
                    when (it) {
                        is LoadingDisplayEvent.LoadingNavigation -> {
                            // Each case picks a screen from the event's fields. For example, OSL
                            // with ticket null calls navigateToOslStartSession(it.location). SPG
                            // ignores both ticket and location. FAILED uses only the ticket, so a
                            // null ticket there is a no-op.
                            when (it.navigation) {
                                Navigation.BLE -> {
                                    if (it.ticket != null) {
                                        navigateToBleActiveSession(it.ticket)
                                    } else navigateToBleStartSession(it.location)
                                }
                                Navigation.OSL -> {
                                    if (it.ticket != null) {
                                        navigateToOslActiveSession(it.ticket)
                                    } else navigateToOslStartSession(it.location)
                                }
                                Navigation.SOD -> {
                                    if (it.ticket != null) {
                                        navigateToSodActiveSession(it.ticket)
                                    } else navigateToSodStartSession(it.location)
                                }
                                Navigation.SPG -> {
                                    navigateToSpg()
                                }
                                Navigation.Close -> closeActivity()
                                Navigation.FAILED -> navigateToFailedPayment(it.ticket)
                            }
                        }
                        // EmptyEvent produces no UI change.
                        LoadingDisplayEvent.EmptyEvent -> {}
                        LoadingDisplayEvent.TicketNotFound -> closeActivityWithTicketNotFoundStatus()
                    }
                }
            }
        }

        viewModel.start()
    }
}

/**
 * Renders only the loading indicator. All routing happens in the fragment's event collector.
 */
@Composable
private fun loadingFragmentContent() {
    ComposableSingletonsLoadingFragmentKt.fullscreenLoading()
}
