/*
 * Renders a screen for sending a pass to another person by email. TransferPassDisplay collects the
 * view model's display state and passes its UI state and three view-model methods down to the
 * stateless TransferPassScreen. TransferPassScreen only reads that state and raises callbacks. The
 * screen shows an optional event title, the location's photo, time range, name and address, and an
 * email field whose text is held in composition rather than in the view model. Tapping the
 * transfer button sends that text up through onTransferPassClick, and the view model's isLoading
 * value comes back down to disable the button.
 */
package com.eldezo.driverApp.home.transferpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.transferpass.TransferPassViewModelContract

@Composable
fun TransferPassDisplay(
    viewModel: TransferPassViewModelContract
) {
    // collectAsState recomposes this function on each emission, so every new display state reaches
    // TransferPassScreen while the callbacks stay bound method references.
    val stateHolder = viewModel.transferPassDisplayState.collectAsState()

    TransferPassScreen(
        state = stateHolder.value.transferPassUIState,
        onLoadingChanged = viewModel::setLoadingState,
        onTransferPassClick = viewModel::onTransferPassButtonClicked,
        onBack = viewModel::onBackPressed
    )
}

/**
 * All callbacks default to no-ops, so a caller such as the preview can render the screen with only
 * a state.
 */
@Composable
fun TransferPassScreen(
    state: TransferPassUIState,
    onLoadingChanged: (Boolean) -> Unit = {},
    onTransferPassClick: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // The email text is seeded from state.email on first composition only and then kept here.
    // Typed text reaches the view model only when the button is pressed, and later changes to
    // state.email do not replace it.
    val emailState = remember { mutableStateOf(state.email) }

    Scaffold(topBar = {
        CustomCenteredTopAppBar(
            titleRes = R.string.title_transferAPass,
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            iconContentDescription = stringResource(R.string.content_desc_back_icon),
            onNavigationClick = onBack,
        )
    }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme3.colors.background)
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The event row appears only when eventName is non-null. The ticket icon is
            // decorative, hence its null content description.
            state.eventName?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_event_ticket),
                        contentDescription = null,
                        tint = AppTheme3.colors.dividerColor,
                    )

                    Text(
                        text = it,
                        color = AppTheme3.colors.primary,
                        style = AppTheme3.typography.title_m
                    )
                }
            }

            LocationInfoSection(state.locationUI)

            Text(
                text = stringResource(R.string.title_transferTo).uppercase(),
                color = AppTheme3.colors.primary,
                style = AppTheme3.typography.body_m
            )

            // When the seeded email is null the whole input is left out. The clear icon shows only
            // for non-blank text. Pressing the field sets emailError to null directly on the state
            // object passed in.
            emailState.value?.let { emailText ->
                TextInputField(
                    modifier = Modifier.fillMaxWidth(),
                    value = emailText,
                    onValueChange = { emailState.value = it },
                    errorRes = state.emailError,
                    hintRes = R.string.hint_email,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    focusManager = focusManager,
                    onPress = {
                        state.emailError = null
                    },
                    trailingIcon = {
                        if (emailText.isNotBlank()) {
                            // Clearing sets an empty string rather than null so the field stays on
                            // screen.
                            IconButton(onClick = { emailState.value = "" }, content = clearEmailIcon)
                        }
                    },
                testTag = stringResource(R.string.test_tag_email_field)
                )
            }


            Text(
                text = stringResource(R.string.msg_wellSendYouAnEmailWhenPassHasBeenAccepted),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m
            )

            // The click reads the same local emailState, so a null email makes the tap do nothing.
            // Enabled follows state.isLoading, which blocks repeat taps while the view model
            // reports loading.
            CustomThrottleButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.action_transferPass,
                onClick = {
                    emailState.value?.let { onTransferPassClick(it) }
                },
                enabled = !state.isLoading,
                // The button reports itself no longer enabled when tapped: that is loading.
                isEnabledClick = { onLoadingChanged(!it) },
            )
        }
    }
}

/**
 * Shows the location's photo beside its time range, name and address, each text block exposing one
 * combined screen-reader description.
 */
@Composable
private fun LocationInfoSection(locationUI: LocationUIModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The box is fixed at 80 by 90 dp, and the clip crops its content to 8 dp rounded corners.
        Box(
            modifier = Modifier.size(
                width = 80.dp,
                height = 90.dp
            ).clip(
                shape = RoundedCornerShape(
                    8.dp
                )
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The URL comes from the nullable chain photo?.sizes?.gallery?.url, so any missing
            // link yields null request data. FillBounds stretches the image to the box without
            // keeping its aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(
                    LocalContext.current
                ).data(locationUI.photo?.sizes?.gallery?.url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Builds a spoken form from two separate resource strings joined by a space, one for
            // the start time and one for the end time.
            val startEndTimeContentDesc = stringResource(
                R.string.content_description_parking_start_time,
                locationUI.startTime
            ) + " " + stringResource(
                R.string.content_description_parking_end_time,
                locationUI.endTime
            )
            // clearAndSetSemantics replaces this text's own semantics, so screen readers announce
            // startEndTimeContentDesc instead of the compact DayDateTime string shown on screen.
            Text(
                text = stringResource(
                    R.string.formatted_DayDateTime,
                    locationUI.startTime,
                    locationUI.endTime
                ),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = startEndTimeContentDesc
                },
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m
            )

            // Padding on an empty Spacer acts as an 8 dp vertical gap between the times and the
            // location text.
            Spacer(modifier = Modifier.padding(bottom = 8.dp))

            // The description is built only when both parts are present. For example, name "Lot A"
            // and address "1 Main St" give "Lot A \n 1 Main St". If either is null the description
            // is empty, even though the other text is still drawn.
            val locationNameAndAddress = if (locationUI.name != null && locationUI.address != null) {
                locationUI.name + " \n " + locationUI.address
            } else {
                ""
            }

            // Clearing the children's semantics makes the name and address read as a single unit
            // with the combined description.
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = locationNameAndAddress
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each line is drawn independently, so a location with only a name or only an
                // address still shows that one line.
                locationUI.name?.let {
                    Text(
                        text = it,
                        color = AppTheme3.colors.textPrimary,
                        style = AppTheme3.typography.body_m
                    )
                }

                locationUI.address?.let {
                    Text(
                        text = it,
                        color = AppTheme3.colors.textPrimary,
                        style = AppTheme3.typography.body_m
                    )
                }
            }
        }
    }
}

/**
 * Renders inside AppTheme3 so the AppTheme3 colors and typography resolve, using a
 * default-constructed TransferPassUIState and the no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun TransferPassScreenPreview() {
    AppTheme3 { TransferPassScreen(state = TransferPassUIState()) }
}
