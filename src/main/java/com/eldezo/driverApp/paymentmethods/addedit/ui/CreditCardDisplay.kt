/*
 * Renders the screen for adding or editing a payment card with Jetpack Compose. CreditCardDisplay
 * is a thin stateful wrapper, and CreditCardForm is a stateless renderer that draws everything
 * from one AddEditCreditCardState. The wrapper collects the view model's state flow and sends back
 * navigation, save-button enablement, search typing and closing the scanner to the view model.
 * Every other user action is a callback carried inside the state. The form picks its sections by
 * which optional sub-states are non-null (commuter benefits, business profile, editing), and a
 * card scanner overlay is emitted after the Scaffold. Three previews render the form from a shared
 * sample state.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CardScanner
import com.eldezo.driverApp.baseapp.compose.components.AddEditCreditCardForm
import com.eldezo.driverApp.baseapp.compose.components.AutoCompleteListItem
import com.eldezo.driverApp.baseapp.compose.components.Banner
import com.eldezo.driverApp.baseapp.compose.components.CheckboxField
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.GuestEmailTextField
import com.eldezo.driverApp.baseapp.compose.components.LocationSearchTextField
import com.eldezo.driverApp.baseapp.compose.components.NewTermsAndConditionsSection
import com.eldezo.driverApp.baseapp.compose.components.NicknameTextField
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.compose.components.ReCaptchaDisclaimerSection
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.baseapp.compose.models.ListState
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.extensions.getDescription
import com.eldezo.driverApp.baseapp.utils.extensions.getTitle
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardViewModelContract
import com.eldezo.driverApp.paymentmethods.R

/**
 * Connects the view model contract to CreditCardForm. The state is collected with lifecycle
 * awareness, so it is only gathered while the lifecycle is at least STARTED. Each lambda forwards
 * to one view model method, so the form never holds the view model itself.
 */
@Composable
fun CreditCardDisplay(viewModel: AddEditCreditCardViewModelContract) {
    // Delegated with by, so reading creditCardState reads the underlying State and the wrapper
    // recomposes whenever the flow emits a new value.
    val creditCardState by viewModel.addEditCreditCardState.collectAsStateWithLifecycle()

    CreditCardForm(
        state = creditCardState,
        onBack = { viewModel.navigateBack() },
        onSaveButtonStateChanged = { viewModel.updateSaveButton(it) },
        onSearchInputChanged = { viewModel.onSearchInputChanged(it) },
        onCloseCardScanner = { viewModel.onCloseCardScanner() }
    )
}

/**
 * Stateless renderer: all five callbacks default to no-ops, so previews can call it with a state
 * alone. The Scaffold body splits into a weighted, scrolling upper column for the inputs and a
 * fixed bottom column for the save button and legal links.
 */
@Composable
fun CreditCardForm(
    state: AddEditCreditCardState,
    onBack: () -> Unit = {},
    onSaveButtonStateChanged: ((Boolean) -> Unit) = { _ -> },
    onSearchInputChanged: ((String) -> Unit) = { _ -> },
    onCloseCardScanner : () -> Unit = {}
) {
    // Shared by the text fields and the suggestion rows so they can move focus, for example Down
    // after a suggestion is picked.
    val focusManager = LocalFocusManager.current
    // Edit mode needs the edit sub-state to carry an existing payment method model. An EditCardUi
    // whose model is null, as in the sample state, still counts as adding, and !isEditingCard is
    // what AddEditCreditCardForm receives.
    val isEditingCard = state.editCardUi?.paymentMethodModel != null
    // The profile kind is inferred only from which optional sub-state is present. If both are set,
    // the commuter section and the business email field both render, in that order.
    val isBusinessProfile = state.businessCardUi != null
    val isCommuterBenefitProfile = state.commuterBenefitsUi != null
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                title = stringResource(state.screenTitle),
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                onNavigationClick = onBack,
                iconContentDescription = stringResource(R.string.content_desc_back_icon)
            )
        }
    ) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(vertical = 16.dp)
                .consumeWindowInsets(WindowInsets.ime)
                .imePadding(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Takes all height left over by the bottom column through weight(1f) and scrolls on
            // its own. Because the outer column applies imePadding, this area shrinks when the
            // keyboard opens, and scrolling reaches fields pushed out of view. The 52dp bottom
            // padding adds blank space after the last field.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(bottom = 52.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only business profiles get their own heading. Commuter profiles fall back to the
                // generic add-payment title.
                val title = stringResource(if (isBusinessProfile) R.string.title_addBusinessProfile
                else R.string.title_addPaymentMethod)

                // clearAndSetSemantics with an empty block removes this heading from the
                // accessibility tree, so screen readers skip this visual title.
                Text(
                    title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 32.dp)
                        .clearAndSetSemantics { },
                    style = AppTheme3.typography.title_l,
                    color = AppTheme3.colors.textPrimary
                )

                // Commuter Benefits
                if(isCommuterBenefitProfile) {
                    // Remembered copy of the no-results flag, written only from the effect below.
                    // Because that effect is keyed on the list, a change in noResults while the
                    // list stays equal leaves this copy as it was.
                    var noResultsList by remember { mutableStateOf(false) }
                    // The !! holds because isCommuterBenefitProfile checked the same property.
                    // After it, the compiler smart-casts commuterBenefitsUi, so later uses in this
                    // block need no further assertion.
                    LaunchedEffect(state.commuterBenefitsUi!!.autoCompleteListState.list) {
                        noResultsList = state.commuterBenefitsUi.autoCompleteListState.noResults
                    }
                    // View and context are read here in composition because the LaunchedEffect
                    // body below is a coroutine, not a composable, and cannot read composition
                    // locals.
                    val view = LocalView.current
                    val context = LocalContext.current

                    // announce the drop-down contents to accessibility services
                    LaunchedEffect(noResultsList, state.commuterBenefitsUi.autoCompleteListState.list.size) {
                        // The announcement runs only when the remembered flag is set. Keying the
                        // effect on the list size re-runs it when the number of suggestions
                        // changes.
                        if (noResultsList) {
                            val results = state.commuterBenefitsUi.autoCompleteListState.list
                            // With an empty list it speaks the no-results string. Otherwise it
                            // speaks the titles joined by joinToString's default ", " separator,
                            // so two places titled A and B are read as "A, B".
                            view.announceForAccessibility(
                                if (results.isEmpty()) context.getString(R.string.title_noResultsFound)
                                else results.joinToString { it.getTitle() }
                            )
                        }
                    }

                    //Banner
                    val title = state.commuterBenefitsUi.commuterWarningBannerUI.title
                    val body = state.commuterBenefitsUi.commuterWarningBannerUI.body

                    // The banner needs both resource ids. A title without a body, or the reverse,
                    // hides the banner and its trailing 16dp spacer together.
                    if(title != null && body != null) {
                        // Fixed banner: icon and close button are both off, so the user cannot
                        // dismiss it. It disappears only when the state drops its title or body.
                        Banner(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            title = stringResource(title),
                            body = stringResource(body),
                            type = state.commuterBenefitsUi.commuterWarningBannerUI.bannerType,
                            showIcon = false,
                            showClose = false
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                    }

                    //then the edit text
                    LocationSearchTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        focusManager = focusManager,
                        text = state.commuterBenefitsUi.currentInput,
                        error = state.commuterBenefitsUi.addressError,
                        updateError = state.commuterBenefitsUi.addressError?.onClearError ?: {},
                        updateText = onSearchInputChanged,
                        trailingIcon = {
                            if (state.commuterBenefitsUi.currentInput.isNotEmpty()) {
                                // The clear button exists only while there is input text. What a
                                // click does is decided entirely by the state's onCloseClick.
                                IconButton(onClick = state.commuterBenefitsUi.onCloseClick) {
                                    // A null contentDescription leaves the icon without its own
                                    // label. The surrounding IconButton is the click target.
                                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                                }
                            }
                        },
                        onInteractionClick = {},
                        onSecondaryClick = state.commuterBenefitsUi.onNextAndDoneKeyboardAction,
                        onPrimaryClick = state.commuterBenefitsUi.onNextAndDoneKeyboardAction
                    )

                    // The drop-down appears when the copied flag is true or there are suggestions.
                    // Both the no-results row and the suggestion rows sit under this check.
                    if (noResultsList || state.commuterBenefitsUi.autoCompleteListState.list.isNotEmpty()) {
                        // The test tag comes from a string resource, so UI tests can find the
                        // drop-down container by the same resource.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme3.colors.surface)
                                .testTag(stringResource(R.string.drop_down_test_tag))
                        ) {
                            // This reads noResults from the state directly, not the remembered
                            // copy used by the outer check. The no-results row needs that live
                            // flag and non-empty input; in every other case the suggestion loop
                            // runs instead.
                            if (state.commuterBenefitsUi.autoCompleteListState.noResults &&
                                state.commuterBenefitsUi.currentInput.isNotEmpty()) {
                                // Inert row whose click does nothing. It is the only row, so its
                                // 6dp rounding is applied to all four corners.
                                AutoCompleteListItem(
                                    modifier = Modifier
                                        .padding(start = 16.dp, end = 16.dp),
                                    titleText = stringResource(R.string.title_noResultsFound),
                                    onClick = {},
                                    shape = RoundedCornerShape(6.dp)
                                )
                            } else {
                                // At most five suggestions are shown: for a 7-item list, indices 0
                                // to 4 render and index 4 is treated as the last. A row click
                                // reports the index and place to the state, then moves focus Down
                                // to the next field.
                                state.commuterBenefitsUi.autoCompleteListState.list.take(5)
                                    .forEachIndexed { index, placeModel ->
                                        val shape = when (index) {
                                            // Corner shapes make the rows read as one card: the
                                            // first row rounds its top and the last row rounds its
                                            // bottom. With a single suggestion, index 0 matches
                                            // the first branch, so only its top corners are
                                            // rounded.
                                            0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                                            // lastIndex of the truncated list, not the full list.
                                            // For 3 suggestions it is 2, and for 10 it is 4.
                                            state.commuterBenefitsUi.autoCompleteListState.list.take(5)
                                                .lastIndex -> RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
                                            else -> RectangleShape
                                        }
                                        //for each place model in the list
                                        AutoCompleteListItem(
                                            modifier = Modifier
                                                .padding(start = 16.dp, end = 16.dp)
                                                .testTag(
                                                    stringResource(R.string.auto_complete_list_item_test_tag) +
                                                     placeModel.id
                                                ),
                                            titleText = placeModel.getTitle(),
                                            subtitleText = placeModel.getDescription(),
                                            onClick = {
                                                state.commuterBenefitsUi.onAutoCompleteItemClick(
                                                    index,
                                                    placeModel
                                                )
                                                focusManager.moveFocus(FocusDirection.Down)
                                            },
                                            shape = shape,
                                            leadingIconRes = R.drawable.ic_location_item,
                                            trailingIconRes = R.drawable.ic_chevron_end
                                        )
                                        // Dividers go only between rows, so n shown rows get n-1
                                        // dividers. Five rows get four dividers, and a single row
                                        // gets none.
                                        if (index != state.commuterBenefitsUi.autoCompleteListState.list.take(
                                                5
                                            ).lastIndex
                                        ) {
                                            HorizontalDivider(
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                        }
                                    }
                            }
                        }
                    }
                    // Spacing after the commuter section. It is drawn whether or not the drop-down
                    // is visible.
                    Spacer(modifier = Modifier.size(16.dp))
                }

                // The business email field takes positional arguments, so their order must match
                // GuestEmailTextField's parameter list. It shows the business-profile subtitle,
                // uses an email keyboard with Next, and moves focus in the Next direction into the
                // card form. The !! holds for the same reason as in the commuter block.
                if (isBusinessProfile) {
                    //show the Email input field
                    GuestEmailTextField(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 8.dp),
                        state.businessCardUi!!.currentInput,
                        state.businessCardUi.emailError,
                        state.businessCardUi.onEmailInputUpdate,
                        state.businessCardUi.emailError?.onClearError ?: {},
                        R.string.subtitle_businessProfile,
                        focusManager,
                        FocusDirection.Next,
                        true,
                        KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                        true,
                        {}
                    )
                }

                // Local alias for the card form sub-state, which every state has. Later code also
                // reads state.addEditCreditCardUi directly, which is the same value.
                val addEditCreditCardUi = state.addEditCreditCardUi

                // Arguments are positional here as well. The second-to-last argument reports
                // whether a profile section is present. The last picks the IME action handed to
                // the form: Done in profile modes, where no nickname field follows, and Next
                // otherwise.
                AddEditCreditCardForm(
                    Modifier.padding(start = 16.dp, end = 16.dp),
                    addEditCreditCardUi.paymentForm,
                    !isEditingCard,
                    false,
                    false,
                    false,
                    isBusinessProfile || isCommuterBenefitProfile,
                    if (isBusinessProfile || isCommuterBenefitProfile) {
                        ImeAction.Done
                    } else {
                        ImeAction.Next
                    }
                )

                // The nickname field appears only for plain personal cards, and only when an edit
                // sub-state exists. Its keyboard action is Done because it is the last text input
                // in that layout.
                if (!isCommuterBenefitProfile && !isBusinessProfile) {
                    state.editCardUi?.let { editCard ->
                        NicknameTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 0.dp),
                            focusManager = focusManager,
                            nickName = editCard.currentInput,
                            updateNickName = editCard.onNicknameInputUpdate,
                            error = editCard.nickNameError,
                            options = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            )
                        )
                    }
                }

                // The checkbox is driven fully by state: checked comes from isSetDefaultChecked
                // and toggling calls state.onSetDefault. It changes visually only after the state
                // owner publishes a new state.
                if (state.canSetDefault)
                    CheckboxField(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            end = 0.dp,
                            top = 16.dp,
                            bottom = 0.dp
                        ),
                        checked = state.isSetDefaultChecked,
                        onCheckedChange = state.onSetDefault,
                        content = {
                            //getting the text for set default
                            Column(
                                Modifier.wrapContentHeight(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                val mainText = stringResource(R.string.set_card_as_default_action)
                                Text(
                                    text = mainText,
                                    style = AppTheme3.typography.label_m,
                                    color = AppTheme3.colors.textPrimary
                                )
                                // Commuter profiles get an extra secondary line under the main
                                // label. Other profiles show the label alone.
                                if (isCommuterBenefitProfile) {
                                    val sub = stringResource(R.string.cb_default_description)
                                    Text(
                                        text = sub,
                                        style = AppTheme3.typography.body_m,
                                        color = AppTheme3.colors.textSecondary
                                    )
                                }
                            }
                        }
                    )
            }
            // The bottom column lies outside the scrolling area. The save button and legal links
            // stay fixed while the fields scroll, and move up with the outer imePadding when the
            // keyboard opens.
            Column(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // Disabled while a save is in progress. The click goes straight to state.onSave.
                // onSaveButtonStateChanged is passed as isEnabledClick, and CreditCardDisplay
                // forwards it to updateSaveButton.
                CustomThrottleButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(stringResource(R.string.save_card_button_test_tag)),
                    textRes = state.addEditCreditCardUi.buttonTextId,
                    onClick = state.onSave,
                    enabled = state.isSaveLoading.not(),
                    isEnabledClick = onSaveButtonStateChanged
                )

                Spacer(modifier = Modifier.size(18.dp))

                // Both legal sections only forward link clicks to callbacks in the card form
                // sub-state. Which page opens is decided by the state's owner.
                NewTermsAndConditionsSection(onLinkClick = state.addEditCreditCardUi.onTaCClick)
                Spacer(modifier = Modifier.size(18.dp))

                ReCaptchaDisclaimerSection(onLinkClick = state.addEditCreditCardUi.onRecaptchaLinkClick)
            }
        }
    }

    // Emitted after the Scaffold in the same composable, so it draws later and covers the form
    // wherever the parent stacks its children. AnimatedVisibility animates it in and out as
    // showCreditCardScanner toggles.
    AnimatedVisibility(
        visible = state.addEditCreditCardUi.showCreditCardScanner,
        modifier = Modifier.fillMaxSize()
    ) {
        // Gives the scanner a solid background with a 16dp horizontal inset. Scan results go to
        // the state's onCardScanned, while back goes through onCloseCardScanner to the view model.
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .background(AppTheme3.colors.onPrimary)
        ) {
            CardScanner(
                onCardScanned = state.addEditCreditCardUi.onCardScanned,
                onBackClick = onCloseCardScanner
            )
        }
    }
}

/**
 * Renders the shared sample state with isEldeZo set to false.
 */
@Preview
@Composable
private fun PreviewCreditCardFormBP() {
    AppTheme3(isEldeZo = false) {
        CreditCardForm(state = sampleUiModel)
    }
}

/**
 * The same sample with isEldeZo set to true, so the two previews differ only in theme.
 */
@Preview
@Composable
private fun PreviewCreditCardFormPW() {
    AppTheme3(isEldeZo = true) {
        CreditCardForm(state = sampleUiModel)
    }
}

/**
 * Copies the sample with a CommuterBenefitsUi holding banner text, a non-empty input and a
 * one-item suggestion list. The banner and clear button render, and the drop-down has one
 * suggestion to draw.
 */
@Preview
@Composable
private fun PreviewCreditCardFormCBPW() {
    //assigning new values to the sample one
    val newSample = sampleUiModel.copy(
        commuterBenefitsUi = CommuterBenefitsUi(
            currentInput = "Robin",
            commuterWarningBannerUI = CommuterWarningBannerUI(
                title = R.string.title_commuter_benefits,
                body = R.string.msg_commuter_benefits
            ),
            autoCompleteListState = ListState(
                //giving some place model to test the case
                listOf(
                    PlaceModel(
                        "propriae",
                        "omittam",
                        "Robin Example",
                        "Casey Example",
                        CoordinatesModel(0.0, 0.0),
                        "percipit",
                        "nullam",
                        "Silver Cross",
                        "Michigan",
                        "venenatis",
                        "Australia",
                        "regione",
                        false
                    )
                )
            )
        )
    )
    // Shows the commuter path. The nickname field stays hidden even though the sample has an edit
    // sub-state, and the card form receives Done as its IME action.
    AppTheme3(isEldeZo = true) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CreditCardForm(state = newSample)
        }
    }
}

/**
 * Shared preview state in add mode, since editCardUi has no payment method model. It holds a short
 * card number with an invalid-number error attached. There is no business or commuter sub-state,
 * so the nickname field shows.
 */
private val sampleUiModel = AddEditCreditCardState(
    addEditCreditCardUi = AddEditCreditCardUi(
        paymentForm = PaymentForm(
            creditCardNumber = "4111",
            creditCardError = TextFieldError(
                errorMessage = R.string.error_cardNumberInvalid,
                onClearError = {}
            )
        )
    ),
    editCardUi = EditCardUi(
        currentInput = "",
        onNicknameInputUpdate = {

        },
    )
)
