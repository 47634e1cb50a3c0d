/*
 * Shows the detail screen for a single location recommendation in Jetpack Compose.
 * LocationRecommendationDetailScreen collects two flows from the view model: the recommendation
 * detail and the static map state. The detail state alone decides whether the error view, the
 * loading view or the content is shown. The content is one scrolling list: location card, static
 * map, directions link, the rows that only apply to street parking, a cost row and a disclaimer
 * footer. Taps, cost wording and availability wording all go back to the view model through
 * function references.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail.ui

import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.seltenex.android.sdk.quote.recommendations.Reason
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.RemoteBitMapImage
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.recommendations.locationcard.ui.CostRecommendation
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationCard
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import com.eldezo.driverApp.home.recommendations.locationcard.ui.sampleLocationModel
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract.MapState
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract.RecommendationDetailState

@Composable
fun LocationRecommendationDetailScreen(
    viewModel: RecommendationDetailViewModelContract,
    onDismissDialog: () -> Unit
) {
    // Both flows are collected separately, so the map can still be loading or failing while the
    // detail content is already on screen.
    val recommendationDetail by viewModel.recommendationDetail.collectAsStateWithLifecycle()
    val staticMapState by viewModel.staticMapState.collectAsStateWithLifecycle()

    when (recommendationDetail) {
        RecommendationDetailState.Error -> ErrorLoadingTryAgain(viewModel::onTryAgain)
        RecommendationDetailState.Loading -> FullscreenCircularProgressIndicator()
        is RecommendationDetailState.Success -> {
            // A property delegated with "by" cannot be smart-cast, so the explicit cast is needed
            // even inside the "is Success" branch.
            val recommendationDetailUi =
                (recommendationDetail as RecommendationDetailState.Success).recommendationDetailUi
            // A Success that carries no location model gets the same retry view as a failed load.
            // The user never sees an empty detail layout.
            if (recommendationDetailUi.locationUiModel != null) {
                LocationRecommendationDetail(
                    state = staticMapState,
                    model = recommendationDetailUi.locationUiModel,
                    walkingTime = recommendationDetailUi.walkingTime,
                    onStaticMapClicked = viewModel::onStaticMapClicked,
                    onDirectionsClicked = viewModel::onDirectionsClicked,
                    costRecommendation = viewModel::getCostRecommendation,
                    reasonAvailability = viewModel::getReasonAvailability,
                    onDismissDialog = onDismissDialog
                )
            } else {
                ErrorLoadingTryAgain(viewModel::onTryAgain)
            }
        }
    }
}

@Composable
internal fun LocationRecommendationDetail(
    state: MapState,
    costRecommendation: (percentile: Double) -> CostRecommendation,
    reasonAvailability: (reasons: List<Reason>?) -> String,
    onDismissDialog: () -> Unit,
    model: LocationUiModel = sampleLocationModel,
    walkingTime: String = "",
    onStaticMapClicked: () -> Unit,
    onDirectionsClicked: () -> Unit
) {
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_recommendedforyou,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = onDismissDialog)
        },
        containerColor = AppTheme3.colors.surface,
    ) { paddingValues ->

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentPadding = paddingValues
        ) {
            // Each item block is its own lazy list entry. The Spacer at the top of each entry sets
            // the gap above that entry, because the list has no item spacing of its own.
            item {
                Spacer(modifier = Modifier.size(4.dp))
                LocationCard(
                    locationUiModel = model,
                    walkingTime = walkingTime,
                    elevation = 5.dp
                )
            }
            item {
                Spacer(modifier = Modifier.size(16.dp))
                StaticMapState(state, onStaticMapClicked)
            }
            item {
                Spacer(modifier = Modifier.size(24.dp))
                GetDirectionRow(onDirectionsClicked)
            }
            // This is an exact string match. Any other parking type, including the same words in
            // different casing, skips both the directions row and the availability row.
            if (model.parkingType == "Street Parking") {
                // If directions is null or empty, the "how to find" row is left out instead of
                // showing a blank body.
                if (!model.directions.isNullOrEmpty()) {
                    item {
                        Spacer(modifier = Modifier.size(24.dp))
                        RecommendationDetailRow(
                            title = R.string.title_howToFind,
                            text = model.directions
                        )
                    }
                }
                // An empty string from reasonAvailability means "hide the row". The lambda runs
                // twice on each composition: once here for the test and once below for the text.
                // Both calls must return the same value for the same reasons list.
                if (reasonAvailability(model.reasons) != "") {
                    item {
                        Spacer(modifier = Modifier.size(16.dp))
                        RecommendationDetailRow(
                            title = R.string.title_availability,
                            text = reasonAvailability(model.reasons)
                        )
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.size(16.dp))
                // The cost row is shown for every parking type. The percentile is mapped by the
                // view model to a CostRecommendation, and only its message is displayed.
                RecommendationDetailRow(
                    title = R.string.title_costs,
                    text = costRecommendation(model.costPercentile).message
                )
            }
            item {
                Footer(
                    stringResource(R.string.disclaimer_title),
                    stringResource(R.string.disclaimer_text)
                )
            }
        }
    }
}

@Composable
fun StaticMapState(state: MapState, onMapClick: () -> Unit) {
    // A Loading map shows FullscreenCircularProgressIndicator inside its list entry. Error shows
    // fixed text. Success hands the bitmap to StaticMap.
    when (state) {
        MapState.Loading -> FullscreenCircularProgressIndicator()
        MapState.Error -> Text("error")
        is MapState.Success -> StaticMap(onMapClick, state.mapImage)
    }
}

/**
 * The title is given as a string resource id and resolved at composition. The body text is used as
 * given. The placeholder default only applies when a caller leaves text out, and every caller in
 * this screen passes it.
 */
@Composable
fun RecommendationDetailRow(
    @StringRes title: Int,
    text: String = "Lorem ipsum dolor sit amet, in ius novum aliquando referrentur, sit ex ridens eligendi.",
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(title),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_m_bold,
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(text = text, color = AppTheme3.colors.textPrimary, style = AppTheme3.typography.body_m)
    }
}

@Composable
fun GetDirectionRow(onDirectionClick: () -> Unit) {
    // The clickable modifier covers the whole Row, so a tap on either the icon or the label calls
    // onDirectionClick.
    Row(modifier = Modifier
        .clickable { onDirectionClick() }
        , verticalAlignment = Alignment.CenterVertically) {
        // The icon tint and the label colour use the same fixed colour value, not a theme colour,
        // so they stay matched in both light and dark themes.
        Image(
            painter = painterResource(id = R.drawable.ic_directions_icon),
            contentDescription = "Directions icon",
            colorFilter = ColorFilter.tint(
                color = Color(0xFF3257C8)
            )
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.action_getDirections),
            color = Color(0xFF3257C8),
            textDecoration = TextDecoration.Underline,
            style = AppTheme3.typography.body_l
        )
    }
}

@Composable
fun StaticMap(onMapClick: () -> Unit, mapImage: Bitmap) {
    // The bitmap fills the width at a fixed 162dp height, whatever the bitmap's own aspect ratio.
    RemoteBitMapImage(
        modifier = Modifier
            .clickable(
                interactionSource = remember {
                    // The interaction source is remembered, so the same instance is kept across
                    // recompositions. Together with indication = null, tapping the map calls
                    // onMapClick without any ripple or press feedback.
                    MutableInteractionSource()
                },
                indication = null,
                onClick = onMapClick
            )
            .fillMaxWidth()
            .height(162.dp),
        bitmap = mapImage,
        contentDescription = "Static Map Imageview"
    )
}

/**
 * The disclaimer at the end of the list, its title over its text.
 */
@Composable
fun Footer(title: String, text: String) {
    Column(
        modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, color = AppTheme3.colors.textPrimary, style = AppTheme3.typography.body_m_bold)
        Spacer(modifier = Modifier.size(4.dp))
        Text(text = text, color = AppTheme3.colors.textPrimary, style = AppTheme3.typography.body_m)
    }
}

@RequiresApi(Build.VERSION_CODES.P)
@Preview
@Composable
fun PreviewLocationRec() {
    AppTheme3 {
    }
}
