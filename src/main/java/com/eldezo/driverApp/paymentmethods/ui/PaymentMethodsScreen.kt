/*
 * Renders the payment methods screen from a PaymentMethodsStateUi. PaymentScreen collects the view
 * model's state and passes it, with three view model callbacks, to PaymentDisplay, which lays out
 * a top bar, a scrollable list and a fading delete dialog. The list shows saved methods, or an
 * empty placeholder, under one sticky header, then the visible add-payment options under a second.
 * Row and dialog actions are lambdas held in the state, so the UI only forwards clicks to them.
 * The file ends with sample payment models and option items built from fixed values.
 */
package com.eldezo.driverApp.paymentmethods.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R as BaseR
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.compose.utils.checkItemVisibility
import com.eldezo.driverApp.baseapp.compose.utils.isScrollingUp
import com.eldezo.driverApp.core.model.CreditCardModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.paymentmethods.PaymentMethodsViewModelContract
import com.eldezo.driverApp.paymentmethods.R

@Composable
fun PaymentDisplay(
    state: PaymentMethodsStateUi,
    onBackClick: () -> Unit = {},
    onPaymentMethodsListScrolled: (isScrollUp: Boolean) -> Unit = {},
    onPaymentMethodVisible: (Int, PaymentMethodModel) -> Unit = { _, _ -> },
) {
    val paymentMethodsListState = rememberLazyListState()
    // This runs in the composable body, so the caller gets the current scroll direction on every
    // recomposition of PaymentDisplay, not only when the direction changes.
    onPaymentMethodsListScrolled(paymentMethodsListState.isScrollingUp())

    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_paymentMethods,
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                iconContentDescription = stringResource(R.string.accessibility_back),
                onNavigationClick = onBackClick
            )
        },
        containerColor = AppTheme3.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // weight(1f) gives the list all the height the Column has left.
            PaymentMethodList(
                modifier = Modifier.weight(1f),
                ui = state,
                onPaymentMethodVisible = onPaymentMethodVisible,
                listState = paymentMethodsListState
            )
        }
        // The dialog is shown only while state.showDeleteDialog is true, and it fades in and out.
        // Its icon, texts and both callbacks come from state.deletePaymentDialogUI.
        AnimatedVisibility(
            visible = state.showDeleteDialog,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            DisplayErrorDialog(
                iconRes = state.deletePaymentDialogUI.errorImageRes,
                titleRes = state.deletePaymentDialogUI.titleRes,
                messageRes = state.deletePaymentDialogUI.bodyRes,
                buttonRes = state.deletePaymentDialogUI.buttonRes,
                onDismiss = state.deletePaymentDialogUI.onDismissDialog,
                onButtonClick = { state.deletePaymentDialogUI.onDeletePaymentClick.invoke() }
            )
        }
    }
}

/**
 * The opt-in is needed for stickyHeader, which both headers below use.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PaymentMethodList(
    modifier: Modifier = Modifier,
    ui: PaymentMethodsStateUi,
    onPaymentMethodVisible: (Int, PaymentMethodModel) -> Unit,
    listState: LazyListState,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth(),
        state = listState
    ) {
        // With no saved methods, the "saved" header and rows are skipped and a single
        // EmptyPaymentMethodsContainer item is shown instead.
        if (ui.paymentMethods.isNotEmpty()) {
            stickyHeader {
                Text(
                    text = stringResource(R.string.action_savedPaymentMethod),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme3.colors.background)
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 24.dp),
                    style = AppTheme3.typography.title_l,
                    color = AppTheme3.colors.textPrimary
                )
            }

            // No key is given here, so saved rows are identified by their position in
            // ui.paymentMethods.
            itemsIndexed(
                items = ui.paymentMethods
            ) { index, item ->
                val visibleItemIndex = checkItemVisibility(listState)
                // checkItemVisibility derives the visible indices from listState. The row reports
                // itself each time it composes while its index is in that set, so the same item
                // can be reported more than once.
                if (visibleItemIndex.contains(index)) {
                    onPaymentMethodVisible(index, item)
                }

                val selectedPaymentMethodModel = ui.selectedPaymentMethod
                val isSelectMode = ui.isSelectMode

                // hideDelete is fixed to false here. Each action lambda captures this row's item,
                // and onSelect also captures its index.
                CreditCardContainer(
                    paymentMethod = item,
                    selectedPaymentMethod = selectedPaymentMethodModel,
                    isSelectable = isSelectMode,
                    onMenuShow = { ui.onMenuShow(item) },
                    hideDelete = false,
                    onSelect = { ui.onPaymentMethodClick(index, item) },
                    onEditNickname = { ui.onEditPaymentMethodClick(item) },
                    onDelete = { ui.onDeletePaymentOptionClick(item) },
                    onMakeDefault = { ui.onDefaultPaymentSelected(item) }
                )

                // A divider follows only the last saved method. For example, with 5 methods it is
                // drawn under index 4.
                if (index == ui.paymentMethods.size - 1) {
                    CustomHorizontalDivider(thickness = 0.5.dp)
                }
            }
        } else {
            item { EmptyPaymentMethodsContainer() }
        }

        // This header appears whether or not any methods are saved. Its test tag reuses the screen
        // title string.
        stickyHeader {
            Text(
                text = stringResource(R.string.action_addAPaymentMethod),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme3.colors.background)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 24.dp)
                    .testTag(stringResource(R.string.title_paymentMethods)),
                style = AppTheme3.typography.title_l,
                color = AppTheme3.colors.textPrimary
            )
        }

        // Only options with isVisible set are listed, and the index is their position in that
        // filtered list. The key is titleResId, so visible options must have distinct titles,
        // because Compose lazy lists reject duplicate keys.
        itemsIndexed(
            items = ui.addPaymentOptions.filter { it.isVisible },
            key = { _, item ->
                item.titleResId
            }
        ) { index, item ->
            OptionsContainer(
                item = item,
                index = index
            )
        }
    }
}

/**
 * Draws a filled CheckMark when checked and an empty outlined circle otherwise. Both are 20dp,
 * with 16dp of padding after them.
 */
@Composable
fun CircleCheckbox(isChecked: Boolean) {
    Row(
        modifier = Modifier.padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isChecked) {
            CheckMark(modifier = Modifier.size(20.dp))
        } else {
            UnSelectedCheckMark()
        }
    }
}

/**
 * A transparent 20dp circle with a 1dp border in the theme's secondary color, tagged so tests can
 * find it.
 */
@Composable
fun UnSelectedCheckMark() {
    val circleShape = CircleShape
    val checkmarkSize = Modifier.size(20.dp)
    Box(
        modifier = checkmarkSize
            .background(color = Color.Transparent, shape = circleShape)
            .border(width = 1.dp, color = AppTheme3.colors.secondary, shape = circleShape)
            .testTag(stringResource(id = R.string.unselected_checkmark_test_tag))
    )
}

/**
 * collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. Row and
 * dialog actions reach the view model through the lambdas inside uiState, not through these
 * parameters.
 */
@Composable
fun PaymentScreen(
    viewModel: PaymentMethodsViewModelContract
) {
    val uiState by viewModel.paymentMethodsState.collectAsStateWithLifecycle()

    PaymentDisplay(
        state = uiState,
        onBackClick = viewModel::onBackClick,
        onPaymentMethodsListScrolled = viewModel::onPaymentMethodsListScrolled,
        onPaymentMethodVisible = viewModel::onPaymentMethodVisible
    )
}


/**
 * A fixed credit card used as the base for the sample payment models below.
 */
private val sampleCreditCard: CreditCardModel = CreditCardModel(
    type = "VISA",
    expirationMonth = 12,
    expirationYear = 23,
    lastFour = "1235",
    postalCode = "",
    label = "Test card"
)

/**
 * The base payment model: a non-default credit card payment with id "02".
 */
val samplePayment: PaymentMethodModel = PaymentMethodModel(
    id = "02",
    isDefault = false,
    type = PaymentType.CREDIT_CARD,
    creditCard = sampleCreditCard
)

/**
 * Builds five samples by copying samplePayment. In order they are a Google Pay type, the unchanged
 * base, a default card, a Discover card with an empty label, and a business profile. All five
 * share id "02".
 */
val samplePayments: List<PaymentMethodModel> = run {
    val model1 = samplePayment.copy(
        type = PaymentType.GOOGLE_PAY
    )
    val model2 = samplePayment.copy(
        isDefault = true
    )
    val model3 = samplePayment.copy(
        creditCard = sampleCreditCard.copy(
            type = "DISCOVER",
            label = ""
        )
    )
    val model4 = samplePayment.copy(
        type = PaymentType.BUSINESS_PROFILE
    )
    listOf(model1, samplePayment, model2, model3, model4)
}

/**
 * Renders AppTheme3 with isEldeZo false and no content inside.
 */
@Preview
@Composable
private fun PreviewBP() {
    AppTheme3(isEldeZo = false) { }
}

/**
 * Renders AppTheme3 with isEldeZo true and no content inside.
 */
@Preview
@Composable
private fun PreviewPw() {
    AppTheme3(isEldeZo = true) { }
}


/**
 * Renders AppTheme3 with isEldeZo true and no content inside, the same call as PreviewPw.
 */
@Preview
@Composable
private fun PreviewPwSelectMode() {
    AppTheme3(isEldeZo = true) { }
}

/**
 * Two add-option items that use the same icon and do nothing when clicked. Only the second has a
 * description resource.
 */
val mockPaymentOptions = listOf(
    PaymentOptionItem(
        iconResId = BaseR.drawable.ic_payment_method,
        titleResId = BaseR.string.action_addCreditDebit,
        descriptionResId = null,
        onClick = { }
    ),
    PaymentOptionItem(
        iconResId = BaseR.drawable.ic_payment_method,
        titleResId = BaseR.string.action_addCBCard,
        descriptionResId = BaseR.string.action_message_addCBCard,
        onClick = { }
    )
)
