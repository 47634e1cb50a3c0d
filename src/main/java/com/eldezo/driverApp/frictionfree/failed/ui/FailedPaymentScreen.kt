/*
 * Renders the failed-payment screen in Jetpack Compose: a top bar with a close icon, a header with
 * optional seller, facility and address lines, the failed-payment and add-ons sections, and an
 * optional update-card button. FailedPaymentDisplay is the entry point bound to a view model. It
 * collects the view model's display state and passes that state's FailedPaymentsUIModel, plus the
 * close handler, into the stateless FailedPaymentScreen. Each new state emission recomposes the
 * screen. The update-card click goes to a callback held in the UI model, not to the view model
 * directly.
 */
package com.eldezo.driverApp.frictionfree.failed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.failed.FailedPaymentViewModelContract
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsUIModel

/**
 * Previews the screen with a default-constructed UI model and the default no-op close handler.
 */
@Preview(showBackground = true)
@Composable
private fun EstimateTotalScreenPreview() {
    AppTheme3 {
        FailedPaymentScreen(
            failedPaymentUI = FailedPaymentsUIModel()
        )
    }
}

@Composable
fun FailedPaymentDisplay(viewModel: FailedPaymentViewModelContract) {
    // collectAsState subscribes to the flow while this composable stays in composition, so every
    // emitted state triggers a recomposition with the new UI model.
    val state by viewModel.failedPaymentsDisplayState.collectAsState()

    FailedPaymentScreen(
        onClose = viewModel::onCloseButtonClick,
        failedPaymentUI = state.failedPaymentsUIModel
    )
}

@Composable
fun FailedPaymentScreen(
    onClose: (() -> Unit) = {},
    failedPaymentUI: FailedPaymentsUIModel
) {
    // The Scaffold's inner padding is applied before the extra 16dp margin so content does not sit
    // under the top bar; scrolling is applied after both paddings, so the padded area is what
    // scrolls.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_paymentFailed,
                iconRes = R.drawable.ic_close_15dp,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = onClose,
            )
        },
        containerColor = AppTheme3.colors.background
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Groups the header lines with no spacing between them, unlike the 30dp gaps the outer
            // column puts between the header, the sections and the button.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each header line is emitted only when its field is non-null;
                // clearAndSetSemantics replaces the Text's own semantics so accessibility services
                // announce the formatted description rather than the raw value.
                failedPaymentUI.sellerName?.let { sellerName ->
                    val description = stringResource(R.string.accessibility_seller_name, sellerName)
                    Text(
                        text = sellerName,
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = description
                        }
                    )
                }
                failedPaymentUI.facilityName?.let { facilityName ->
                    val description = stringResource(R.string.accessibility_facility_name, facilityName)
                    Text(
                        text = facilityName,
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = description
                        }
                    )
                }
                failedPaymentUI.address?.let { address ->
                    val description = stringResource(R.string.accessibility_address, address)
                    Text(
                        text = address,
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = description
                        }
                    )
                }
            }

            FailedPaymentSection(
                section = failedPaymentUI.paymentFailedSection
            )

            AddOnsListSection(
                section = failedPaymentUI.addOnsSection
            )

            Spacer(modifier = Modifier.weight(1f))

            // The button exists only when the model allows it, and stays disabled while
            // isUpdateCardLoading is true, which blocks repeated taps during an update.
            if (failedPaymentUI.isUpdateCardVisible) {
                CustomThrottleButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textRes = R.string.action_updateCard,
                    onClick = { failedPaymentUI.onClickUpdateCard() },
                    enabled = !failedPaymentUI.isUpdateCardLoading,
                    // Throttle state changes are not needed here
                    isEnabledClick = {}
                )
            }
        }
    }
}
