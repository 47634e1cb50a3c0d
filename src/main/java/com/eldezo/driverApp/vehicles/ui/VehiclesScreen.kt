/*
 * Renders the saved-vehicles screen in Jetpack Compose from one VehiclesUiState snapshot and sends
 * user actions, scroll direction and visible rows back through lambdas stored in that state.
 * VehiclesScreen collects the view model's state flow and passes each new value to
 * VehiclesDisplay. VehiclesDisplay shows a spinner, the vehicle list or an empty view, then layers
 * the delete dialog, the unenroll dialog and a toast on top. VehiclesList draws the rows between a
 * title header and an add-vehicle row. Three previews build the state by hand with no-op
 * callbacks.
 */
package com.eldezo.driverApp.vehicles.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CancelDialog
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.compose.utils.checkItemVisibility
import com.eldezo.driverApp.baseapp.compose.utils.isScrollingUp
import com.eldezo.driverApp.vehicles.R
import com.eldezo.driverApp.vehicles.VehiclesViewModelContract

/**
 * Stateless: everything drawn comes from state, and every effect goes through its lambdas, which
 * is why the previews can drive it with hand-made state.
 */
@Composable
fun VehiclesDisplay(state: VehiclesUiState) {
    val lazyListState = rememberLazyListState()
    // Direction comes from the same list state that is handed to VehiclesList, so it follows that
    // list's scrolling.
    val isScrollUp = lazyListState.isScrollingUp()

    // Called directly in composition rather than in an effect, so it runs on every recomposition
    // of VehiclesDisplay and can report the same direction many times in a row.
    state.onVehicleListScrolled(isScrollUp)

    Scaffold(
        containerColor = AppTheme3.colors.background,
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_myVehicles,
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                iconContentDescription = stringResource(R.string.accessibility_back),
                onNavigationClick = state.onBackButtonClick,
            )
        }
    ) { values ->
        Column(
            modifier = Modifier
                .padding(values)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branch order matters: isLoading is checked first, so a non-empty list stays hidden
            // while loading. With isLoading false and an empty list, the else branch shows
            // EmptyVehicles, whose action calls the same onAddButtonClick as the list's add row.
            when {
                state.isLoading -> FullscreenCircularProgressIndicator()
                state.vehicleContainers.isNotEmpty() ->
                    VehiclesList(
                        state = state,
                        listState = lazyListState
                    )

                else -> EmptyVehicles { state.onAddButtonClick() }
            }
        }
        // This dialog sits inside the Scaffold content after the Column, while the unenroll dialog
        // is outside the Scaffold. Each follows only its own show flag, so both can be on screen
        // if both flags are true.
        AnimatedVisibility(
            visible = state.showDeleteDialog,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Visibility depends only on showDeleteDialog. deleteVehicleDialogUI supplies just the
            // text resources and the confirm and dismiss callbacks.
            CancelDialog(
                onDismissClick = { state.deleteVehicleDialogUI.onDismissDialog() },
                onConfirmClick = { state.deleteVehicleDialogUI.onConfirmClick() },
                titleRes = state.deleteVehicleDialogUI.titleRes,
                messageRes = state.deleteVehicleDialogUI.bodyRes,
                confirmRes = state.deleteVehicleDialogUI.confirmButtonRes,
                dismissRes = state.deleteVehicleDialogUI.cancelButtonRes
            )
        }
    }
    // Same pattern as the delete dialog, but driven by showUnenrollFromExpressPayDialog and
    // unenrollVehicleFromExpressPayDialogUI.
    AnimatedVisibility(
        visible = state.showUnenrollFromExpressPayDialog,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        CancelDialog(
            onDismissClick = {
                state.unenrollVehicleFromExpressPayDialogUI.onDismissDialog()
            },
            onConfirmClick = {
                state.unenrollVehicleFromExpressPayDialogUI.onConfirmClick()
            },
            titleRes = state.unenrollVehicleFromExpressPayDialogUI.titleRes,
            messageRes = state.unenrollVehicleFromExpressPayDialogUI.bodyRes,
            confirmRes = state.unenrollVehicleFromExpressPayDialogUI.confirmButtonRes,
            dismissRes = state.unenrollVehicleFromExpressPayDialogUI.cancelButtonRes
        )
    }

    // Two conditions must both hold: showToast must be true and title must be non-null. With a
    // null title nothing is drawn even when showToast is true. A null body gives a toast with no
    // message.
    if (state.toastUIState.showToast) {
        with(state.toastUIState) {
            title?.let { titleRes ->
                CustomToast(
                    title = stringResource(titleRes),
                    message = body?.let { stringResource(it) },
                    type = toastType,
                    onClose = { state.onToastDismiss(false) }
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun VehiclesList(state: VehiclesUiState, listState: LazyListState) {
    LazyColumn(
        Modifier.fillMaxWidth(),
        state = listState
    ) {
        // Inside this block, this is the vehicleContainers list, which itemsIndexed iterates
        // below.
        with(state.vehicleContainers) {
            // The sticky header occupies a list slot, so item indexes passed to onVehicleVisible
            // come from itemsIndexed, not from the raw LazyColumn position.
            stickyHeader {
                Text(
                    text = stringResource(id = R.string.saved_vehicles_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppTheme3.colors.background)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.title_l,
                )
            }

            // index counts from 0 within vehicleContainers. The first vehicle is index 0 even
            // though the title header comes before it in the LazyColumn.
            itemsIndexed(this) { index, item ->
                // Report the vehicle while its row is on screen
                if (checkItemVisibility(listState).contains(index)) {
                    // Runs while the row is being composed, so the same vehicle may be reported
                    // again each time its row recomposes while it stays in view.
                    state.onVehicleVisible(index, item.vehicle)
                }
                // Cards are clickable only in Select mode; in Edit mode selectedVehicleId is
                // still passed but the card does not react to taps.
                VehicleContainer(
                    containerState = item,
                    defaultVehicleId = state.selectedVehicleId,
                    hasAuthorizedVehicles = state.mode == VehicleListMode.Select
                )
            }
            // Declared after all items, so the add-vehicle row comes at the end of the list, below
            // the last vehicle and a thin divider.
            stickyHeader {
                CustomHorizontalDivider(Modifier.padding(top = 8.dp), thickness = 0.5.dp)
                // The whole row, including the trailing chevron, is the tap target for
                // onAddButtonClick.
                Row(
                    Modifier
                        .clickable(onClick = { state.onAddButtonClick() })
                        .padding(vertical = 28.dp, horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val addVehicleDescription =
                        stringResource(R.string.add_vehicle_button_content_description)
                    // clearAndSetSemantics replaces the icon's and label's semantics with one node
                    // described by addVehicleDescription. That is why the icon here and the
                    // chevron pass null content descriptions.
                    Row(
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = addVehicleDescription
                        },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.add_circle_ic),
                            contentDescription = null,
                            tint = AppTheme3.colors.neutralIcon
                        )
                        Text(
                            text = stringResource(id = R.string.title_addVehicle),
                            color = AppTheme3.colors.textPrimary,
                            style = AppTheme3.typography.label_m
                        )
                    }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_thin_chevron_end),
                        contentDescription = null,
                        tint = AppTheme3.colors.neutralIcon,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VehiclesPreviewPW() {
    AppTheme3 {
        // Remembered but never reassigned. showDialog stays false, so the delete dialog is hidden
        // in this preview.
        val dialogUI by remember { mutableStateOf(VehicleDialogUI()) }
        var showDialog by remember { mutableStateOf(false) }
        // The outer state only supplies the preview container list and its default isLoading. A
        // second state is built from them in Edit mode, so the cards render without tap handling.
        with(VehiclesUiState(vehicleContainers = listOf(vehicleContainerPreview))) {
            VehiclesDisplay(
                VehiclesUiState(
                    deleteVehicleDialogUI = dialogUI,
                    showDeleteDialog = showDialog,
                    vehicleContainers = this.vehicleContainers,
                    isLoading = isLoading,
                    mode = VehicleListMode.Edit,
                    onToastDismiss = {},
                    onBackButtonClick = {},
                    onAddButtonClick = {},
                    onVehicleListScrolled = {},
                    onVehicleVisible = { _, _ -> }
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun VehiclesPreviewPWEmptyList() {
    AppTheme3 {
        // Relies on VehiclesUiState's defaults for the container list and loading flag to reach
        // the empty-view branch.
        VehiclesDisplay(
            VehiclesUiState(
                onToastDismiss = {},
                onBackButtonClick = {},
                onAddButtonClick = {},
                onVehicleListScrolled = {},
                onVehicleVisible = { _, _ -> }
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VehiclesPreviewPWLoading() {
    AppTheme3 {
        // isLoading is true, so the spinner branch wins whatever the list holds.
        VehiclesDisplay(
            VehiclesUiState(
                isLoading = true,
                onToastDismiss = {},
                onBackButtonClick = {},
                onAddButtonClick = {},
                onVehicleListScrolled = {},
                onVehicleVisible = { _, _ -> }
            )
        )
    }
}

@Composable
fun VehiclesScreen(viewModel: VehiclesViewModelContract) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // state value recomposes VehiclesDisplay.
    val viewState by viewModel.vehiclesDisplayState.collectAsStateWithLifecycle()
    VehiclesDisplay(viewState)
}
