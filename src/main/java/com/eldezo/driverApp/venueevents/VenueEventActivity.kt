/*
 * Opens on one venue's event list and moves on to the parking facilities of the event the driver
 * picks, both as destinations of one NavHost whose start route is built from the venue id extra.
 * Each destination gets its own ViewModel and hands it the activity's analytics manager. The event
 * screen reports a choice, which becomes the facility route, and the facility screen either goes
 * back or starts the checkout activity with a quote.
 */
package com.eldezo.driverApp.venueevents

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModel
import com.eldezo.driverApp.venueevents.eventlist.ui.EventScreen
import com.eldezo.driverApp.venueevents.facilitylist.FacilityListViewModel
import com.eldezo.driverApp.venueevents.facilitylist.ui.FacilityScreen
import com.eldezo.driverApp.venueevents.navigation.VenueEventDestination
import dagger.hilt.android.AndroidEntryPoint

/**
 * The events of one venue ([Activities.VenueEvents.VENUE_ID]), then the facilities that sell
 * parking for the chosen event; a facility's quote opens the checkout.
 */
@AndroidEntryPoint
class VenueEventActivity : Hilt_VenueEventActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without the extra yields 0, and the value only reaches the start route, which
        // is built once here.
        val venueId = intent.getLongExtra(Activities.VenueEvents.VENUE_ID, 0L)
        setContent {
            AppTheme3 {
                // rememberNavController is saveable, so the back stack survives recomposition and
                // configuration changes.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = VenueEventDestination.EventScreen.createRoute(venueId)
                ) {
                    // The declared argument names and types have to agree with the placeholders
                    // that the destination pattern and createRoute use.
                    composable(
                        route = VenueEventDestination.EventScreen.destination,
                        arguments = listOf(navArgument("venue_id") { type = NavType.LongType })
                    ) {
                        // hiltViewModel is scoped to this back-stack entry, so the list keeps its
                        // ViewModel while the facility screen sits on top. The coordinates are
                        // turned into strings because the facility route declares them as
                        // StringType; a latitude of 51.5 travels as "51.5".
                        EventScreen(viewModel = hiltViewModel<EventListViewModel>().apply { setAnalytics(this@VenueEventActivity.analyticsManager) }) { data ->
                            navController.navigate(
                                VenueEventDestination.FacilityScreen.createRoute(
                                    data.eventId,
                                    data.eventName,
                                    data.venueCoordinates.latitude.toString(),
                                    data.venueCoordinates.longitude.toString()
                                )
                            )
                        }
                    }
                    composable(
                        route = VenueEventDestination.FacilityScreen.destination,
                        arguments = listOf(
                            navArgument("event_id") { type = NavType.LongType },
                            navArgument("venue_name") { type = NavType.StringType },
                            navArgument("venue_latitude") { type = NavType.StringType },
                            navArgument("venue_longitude") { type = NavType.StringType },
                        )
                    ) {
                        // Back pops to the event list. If nothing can be popped, popBackStack
                        // returns false and the whole activity finishes. Checkout starts as a new
                        // activity on top, so returning from it lands on this list again, while
                        // onPopComposable only pops and never finishes.
                        FacilityScreen(
                            viewModel = hiltViewModel<FacilityListViewModel>().apply { setAnalytics(this@VenueEventActivity.analyticsManager) },
                            onBackClicked = {
                                if (!navController.popBackStack()) finish()
                            },
                            onNavigateToCheckout = { quote ->
                                startActivity(Activities.LocationDetails.createIntent(this@VenueEventActivity, quote))
                            },
                            onPopComposable = { navController.popBackStack() },
                        )
                    }
                }
            }
        }
    }
}
