package com.eldezo.driverApp.home.recommendations.recommendationdetail.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.recommendations.locationcard.ui.CostRecommendation
import com.eldezo.driverApp.home.recommendations.locationcard.ui.sampleLocationModel
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModelContract

// List item showing the weather hint row, padded above and below.
val weatherRowItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(16.dp))
    RecommendationDetailRow(R.string.title_weather, stringResource(R.string.msg_ifItsRainingOrSnowing))
    Spacer(modifier = Modifier.size(56.dp))
}

// Preview content for the location recommendation detail with sample data.
val locationDetailPreviewLambda: @Composable () -> Unit = {
    LocationRecommendationDetail(
        mapState = RecommendationDetailViewModelContract.MapState.Loading,
        savingsTextFactory = { CostRecommendation.Average },
        fullAddressFactory = { "Busier than usual" },
        onCloseScreen = {},
        locationData = sampleLocationModel,
        currentVehicleID = "4",
        onNavigateToMap = {},
        locationInteraction = {}
    )
}
