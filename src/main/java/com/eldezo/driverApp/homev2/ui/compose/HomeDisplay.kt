/*
 * Renders the home screen from a view-model state flow: HomeDisplay collects the state and hands
 * each snapshot to HomeScreen, which holds no state of its own beyond scroll position. HomeScreen
 * builds one scrolling list in which each section appears only when its state fields allow,
 * overlays a bottom-anchored quick-access pass, and may add a notification rationale dialog on
 * top. User actions go back only through the callbacks carried inside HomeUIState, so the view
 * model decides every visible change. Two previews feed fixed sample data and a null fragment
 * manager.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldezo.driverApp.baseapp.compose.components.ContentCard
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.CancelDialog
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.homev2.HomeViewModelContract
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIState
import com.eldezo.driverApp.R

@Composable
fun HomeDisplay(viewModel: HomeViewModelContract, manager: FragmentManager?) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // HomeScreen with the latest snapshot.
    val homeUIState by viewModel.homeUIState.collectAsStateWithLifecycle()
    HomeScreen(homeUIState, manager)
}

@Composable
fun HomeScreen(state: HomeUIState, manager: FragmentManager?) {
    val listState = rememberLazyListState()
    // A device reporting 28dp keeps 28dp, while a reported 0dp switches to the 24dp fallback
    // below.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Use a fixed header offset when no status bar inset is reported
    val topPadding = if (topInset > 0.dp) topInset else 24.dp

    // Either an active booking or an active ticket is enough to show the pass overlay.
    val showQuickAccessPass =
        state.activeBooking != null || state.activeTicket != null

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme3.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // Each section is added as its own item only when its data is present, so absent sections
        // take no space, and the order of the blocks below is the on-screen order.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            item {
                HomeHeader(state.onSearchBarClick, topPadding)
            }

            // The card needs both the flag set and a non-null card value; either alone shows
            // nothing.
            if (state.showContentCard && state.contentCard != null) {
                item {
                    Box(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ContentCard(
                            state.contentCard,
                            state.onContentCardClick
                        )
                    }
                }
            }

            // The fragment manager is passed through as is and can be null, as in the previews.
            state.flashMonthlyCustomerId?.let { customerId ->
                item {
                    FlashMonthlyCard(customerId, manager)
                }
            }

            if (!state.hideSearchBeginsHere) {
                item {
                    SearchBeginsHereBanner()
                }
            }

            state.recommendedLocations?.let { recommendedLocations ->
                item {
                    RecommendedLocationsSection(
                        locations = recommendedLocations,
                        onItemClick = state.onRecommendedListItemClick,
                        onItemVisible = state.onRecommendedListItemVisible
                    )
                }
            }

            // A non-null but empty friction-free list adds no item, whereas the recommended and
            // curated sections add their item whenever their list is non-null.
            state.frictionFreeLocations?.let { frictionFreeLocations ->
                if (frictionFreeLocations.isNotEmpty()) {
                    item {
                        // The separator lives inside the same item, so it disappears together with
                        // its section.
                        SectionSeparator()
                        FrictionFreeLocationsSection(
                            state.frictionFreeLocations,
                            state.handleFrictionFreeListItemClick,
                            state.handleFrictionFreeListItemVisible
                        )
                    }
                }
            }

            state.curatedOptions?.let { curatedOptions ->
                item {
                    SectionSeparator()
                    CuratedOptionsSection(curatedOptions, state.onCuratedListItemClick)
                }
            }

            if (state.showEnableLocationBanner) {
                item {
                    EnableLocationBanner(state.onEnableLocationButtonClick)
                }
            }

            if (state.showMapBanner) {
                item {
                    Box(modifier = Modifier.padding(16.dp)) {
                        MapBanner(state.onMapBannerClick)
                    }
                }
            }

            // The fixed bottom spacer gives the last section some room below it when scrolled to
            // the end.
            item {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }

        // The lambda value is the pass's full height, so it slides in from fully below its
        // bottom-aligned slot and slides back out the same way, fading as it moves.
        AnimatedVisibility(
            visible = showQuickAccessPass,
            modifier = Modifier
                .align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // The booking id wins over the ticket id, with "pass" as the fallback. When the key
            // changes, for example from booking A to booking B, the old effect is disposed and
            // onQuickAccessPassDismissed runs once. It also runs when the pass leaves composition
            // after its exit animation.
            val key = state.activeBooking?.id ?: state.activeTicket?.id ?: "pass"
            DisposableEffect(key) {
                onDispose { state.onQuickAccessPassDismissed() }
            }
            QuickAccessPass(uiState = state.quickAccessPassUI)
        }
    }

    // The dialog stays up while the flag is true, and both buttons only call state callbacks, so
    // closing it depends on the view model clearing the flag.
    if (state.showNotificationPermissionRationale) {
        CancelDialog(
            onDismissClick = state.onNotificationPermissionRationaleDismiss,
            onConfirmClick = state.onNotificationPermissionRationaleConfirm,
            titleRes = R.string.action_turnOnNotifications,
            messageRes = R.string.msg_turnOnNotificationsNowAndWellRemindYou,
            confirmRes = R.string.allow_act,
            dismissRes = R.string.action_cancel_button
        )
    }
}

/**
 * The sample lists and the two booleans are passed positionally, and the fragment manager is null,
 * so no FlashMonthlyCard receives a real manager.
 */
@Preview(showBackground = true, heightDp = 800, widthDp = 360)
@Composable
fun PreviewHomeScreenBestParking() {
    AppTheme3(isEldeZo = false) {
        HomeScreen(
            HomeUIState(
                previewRecommendedLocations,
                previewFrictionFreeLocations,
                previewCuratedOptions,
                false,
                true,
            ),
            null,
        )
    }
}

/**
 * This preview uses the same data as the one above and differs only in the theme flag.
 */
@Preview(showBackground = true, heightDp = 800, widthDp = 360)
@Composable
fun PreviewHomeScreenEldeZo() {
    AppTheme3(isEldeZo = true) {
        HomeScreen(
            HomeUIState(
                previewRecommendedLocations,
                previewFrictionFreeLocations,
                previewCuratedOptions,
                false,
                true,
            ),
            null,
        )
    }
}
