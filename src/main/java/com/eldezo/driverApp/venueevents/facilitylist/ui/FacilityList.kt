/*
 * Picks what to show for a list of parking quotes from the view model's facility state: a spinner
 * while loading, a retry view when there are no quotes or loading failed, a scrollable list for
 * several quotes, and a direct hand-off to checkout for a single quote. FacilityScreen collects
 * that state and listens to the view model's back and checkout flows, and FacilityScreenState maps
 * each state to a composable. A row click or the single-quote case calls the view model's
 * navigateToCheckout. The host's onNavigateToCheckout runs only when the view model later emits a
 * non-null quote on navigateToCheckoutData.
 */
package com.eldezo.driverApp.venueevents.facilitylist.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.RemoteImage
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.venueevents.R
import com.eldezo.driverApp.venueevents.facilitylist.FacilityListViewModelContract

/**
 * Draws one quote row: photo, then address and price, then the event time window, the walking
 * text, an optional best-price tag and a divider. The quote must have at least one photo and one
 * purchase option, because first() and [0] throw on empty lists.
 */
@Composable
fun FacilityItem(
    quoteModel: QuoteModel,
    isBestPrice: Boolean = false,
    walkingDuration: String,
    onCLick: (QuoteModel) -> Unit,
) {
    // The whole row is the click target, and it hands back the same quoteModel it was drawn from.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onCLick(quoteModel) }
                .semantics { contentDescription = "clickable item" },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only the first photo is shown, as a 56dp circle.
        RemoteImage(
            modifier =
                Modifier
                    .size(56.dp)
                    .clip(CircleShape),
            imageUrl = quoteModel.location.photos.first(),
            contentDescription = stringResource(id = R.string.contentDescription_facilityImage),
            fallbackRes = R.drawable.ic_icon_event_parking_event_list_screen,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the price to the far end of the row, and its 12dp end padding
            // keeps it off the edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = quoteModel.location.address,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m_bold,
                )
                // The currency symbol and the first purchase option's base price are joined with
                // no separator. For example, a symbol "£" and a base price that prints as 12.5
                // give "£12.5".
                Text(
                    text = "${getCurrencySymbol(quoteModel.location.currencyCode)}${quoteModel.purchaseOptions[0].basePrice}",
                    modifier = Modifier.padding(end = 12.dp),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m,
                )
            }
            Spacer(modifier = Modifier.size(6.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_event_parking_faclity_list),
                    contentDescription =
                        stringResource(
                            id =
                                R.string
                                    .contentDescription_facilityEventIcon,
                        ),
                )
                Spacer(
                    modifier = Modifier.size(6.dp),
                )
                // The start and end texts each appear only when the event, its date and the
                // formatted result are all non-null. The arrow between them is always drawn, so a
                // missing date leaves the arrow beside only one time or on its own.
                quoteModel.event?.startDateTime?.getFormattedDateAndTimeLegacy()?.let {
                    Text(
                        text = it,
                        color = AppTheme3.colors.textPrimary,
                        style = AppTheme3.typography.body_s,
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_arrow),
                    contentDescription = stringResource(id = R.string.contentDescription_iconArrow),
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                    alignment = Alignment.Center,
                )
                quoteModel.event?.endDateTime?.getFormattedDateAndTimeLegacy()?.let {
                    Text(
                        text = it,
                        color = AppTheme3.colors.textPrimary,
                        style = AppTheme3.typography.body_s,
                    )
                }
            }
            Spacer(modifier = Modifier.size(11.dp))
            // walkingDuration is passed as the format argument of msg_minuteWalk and shown at 40%
            // alpha, so it reads as secondary text.
            Text(
                text = stringResource(id = R.string.msg_minuteWalk, walkingDuration),
                color = AppTheme3.colors.textPrimary.copy(alpha = 0.4F),
                style = AppTheme3.typography.body_s,
            )
            // The spacer sits inside this branch, so rows without the tag get no extra gap above
            // the divider.
            if (isBestPrice) {
                Spacer(
                    modifier = Modifier.size(8.dp),
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_tag_best_price),
                    contentDescription = stringResource(id = R.string.contentDescription_bestPriceIcon),
                )
            }
            Spacer(
                modifier = Modifier.size(15.dp),
            )
            CustomHorizontalDivider()
        }
    }
}

/**
 * Lays out the quotes in a lazy column with 16dp gaps. Each pair holds a quote and its
 * walking-duration text. contentPadding comes from the Scaffold, which keeps the first row clear
 * of the top bar.
 */
@Composable
fun FacilityList(
    contentPadding: PaddingValues,
    facilityList: List<Pair<QuoteModel, String>>,
    bestPriceId: String,
    onFacilityClicked: (QuoteModel) -> Unit,
) {
    LazyColumn(
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Best price is matched by location id, not by quote. Every row whose location id equals
        // bestPriceId gets the tag, and if no id matches, no row does.
        items(facilityList) { item ->
            FacilityItem(
                quoteModel = item.first,
                isBestPrice = item.first.location.id == bestPriceId,
                walkingDuration = item.second,
                onCLick = onFacilityClicked,
            )
        }
    }
}

/**
 * Shows the list under a centred top bar titled with the venue name. Here onBackClicked is the
 * view model's handler, so the back arrow reaches the host only through the view model's
 * navigateBack flow.
 */
@Composable
private fun FacilityListScreen(
    model: FacilityEventUiModel,
    onFacilityClicked: (QuoteModel) -> Unit,
    onBackClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                title = stringResource(id = R.string.title_eventsParkingNear, model.venueName),
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription =
                    stringResource(
                        id = R.string.contentDescription_backNavigationIcon,
                    ),
                onNavigationClick = onBackClicked,
                containerColor = AppTheme3.colors.background,
                contentColor = AppTheme3.colors.onBackground,
            )
        },
    ) { contentPadding ->
        FacilityList(
            contentPadding,
            model.quoteListPair,
            model.bestPriceFacilityId,
            onFacilityClicked,
        )
    }
}

@Composable
fun FacilityScreen(
    viewModel: FacilityListViewModelContract,
    onBackClicked: () -> Unit,
    onNavigateToCheckout: (QuoteModel) -> Unit,
    onPopComposable: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns to STARTED.
    val state by viewModel.facilityState.collectAsStateWithLifecycle()
    // Keyed on the flow object, so this collector keeps running across recompositions and restarts
    // only if the view model hands out a different flow.
    LaunchedEffect(viewModel.navigateBack) {
        viewModel.navigateBack.collect {
            onBackClicked()
        }
    }
    // The checkout collector exists only while the state is SingleFacility or MultipleFacility.
    // Moving between those two keeps the same effect running. Moving to Loading, NoQuotes or Error
    // removes it from the composition and cancels the collection.
    if (state is FacilityListViewModelContract.FacilityState.SingleFacility ||
        state is FacilityListViewModelContract.FacilityState.MultipleFacility
    ) {
        LaunchedEffect(viewModel.navigateToCheckoutData) {
            viewModel.navigateToCheckoutData.collect {
                // Null emissions are skipped, so only a real quote triggers navigation.
                it?.let { quoteModel ->
                    onNavigateToCheckout(quoteModel)
                }
            }
        }
    }

    // The callbacks passed down are the view model's methods. Only onPopComposable goes straight
    // to the host.
    FacilityScreenState(
        state = state,
        onNavigateToCheckout = viewModel::navigateToCheckout,
        onBackClicked = viewModel::onBackClicked,
        onTryAgain = viewModel::onTryAgain,
        onPopComposable = onPopComposable,
    )
}

/**
 * Maps each facility state to its composable. NoQuotes and Error share the same retry view, and
 * both retry through onTryAgain.
 */
@Composable
fun FacilityScreenState(
    state: FacilityListViewModelContract.FacilityState,
    onNavigateToCheckout: (QuoteModel) -> Unit,
    onBackClicked: () -> Unit,
    onTryAgain: () -> Unit,
    onPopComposable: () -> Unit,
) {
    when (state) {
        FacilityListViewModelContract.FacilityState.Loading -> {
            FullscreenCircularProgressIndicator()
        }
        is FacilityListViewModelContract.FacilityState.SingleFacility -> {
            // The single quote is forwarded without a list. SingleFacilityScreen starts checkout
            // on its own, without waiting for a tap.
            SingleFacilityScreen(state.quote, onNavigateToCheckout, onPopComposable)
        }
        is FacilityListViewModelContract.FacilityState.MultipleFacility -> {
            FacilityListScreen(state.facilityUiModel, onNavigateToCheckout, onBackClicked)
        }
        FacilityListViewModelContract.FacilityState.NoQuotes -> {
            ErrorLoadingTryAgain(onTryAgain)
        }
        FacilityListViewModelContract.FacilityState.Error -> {
            ErrorLoadingTryAgain(onTryAgain)
        }
    }
}

// A single facility skips the list and goes straight to checkout.
@Composable
private fun SingleFacilityScreen(
    model: QuoteModel,
    onNavigateToCheckout: (QuoteModel) -> Unit,
    onPopComposable: () -> Unit,
) {
    // Runs once per quote rather than on every recomposition of this branch, so the pop callback
    // and the checkout request each fire once while the state stays SingleFacility.
    LaunchedEffect(model) {
        // The pop callback goes to the host, while the checkout call goes to the view model.
        // FacilityScreen then forwards the quote the view model emits to the host's
        // onNavigateToCheckout.
        onPopComposable()
        onNavigateToCheckout(model)
    }
}
