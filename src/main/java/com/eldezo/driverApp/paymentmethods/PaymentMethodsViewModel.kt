/*
 * Backs the saved payment methods screen by loading the user's methods from
 * PaymentMethodsRepository into a private list, ordered with the default first and then by card
 * label. Every change replaces that list and copies it into a StateFlow of PaymentMethodsStateUi,
 * whose callbacks lead UI actions back into this view model. One-off navigation and result signals
 * go through a separate event StateFlow, which holds one value until resetEvent puts EmptyEvent
 * back. Delete and set-default actions collect repository flows in viewModelScope, and nothing
 * loads until start is called.
 */
package com.eldezo.driverApp.paymentmethods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBusinessProfile
import com.eldezo.driverApp.core.util.extensions.isCB
import com.eldezo.driverApp.core.util.extensions.isEnterpriseCard
import com.eldezo.driverApp.core.util.extensions.isGooglePay
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.paymentmethods.ui.DeletePaymentDialogUI
import com.eldezo.driverApp.paymentmethods.ui.PaymentMethodsEvent
import com.eldezo.driverApp.paymentmethods.ui.PaymentMethodsStateUi
import com.eldezo.driverApp.paymentmethods.ui.PaymentOptionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class PaymentMethodsViewModel @Inject constructor(
    private val paymentMethodRepository: PaymentMethodsRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(),
    PaymentMethodsViewModelContract {

    override var pageType: String = "Account"
    override var pageName: String = "MyPaymentMethods"

    /**
     * Read once from saved state and false when the key is absent; it decides whether a click or
     * an added method is returned as a selection result.
     */
    private var isSelectMode = savedStateHandle.get<Boolean>("is_select_mode") ?: false
    /**
     * Null unless saved state supplies one or a delete or edit click sets it; onDeletePaymentClick
     * and the delete analytics read it.
     */
    private var selectedPaymentMethod: PaymentMethodModel? =
        savedStateHandle.get<PaymentMethodModel>("selected_payment_method")

    /**
     * Holds the list for this view model and stays empty until the first successful load; the
     * state only ever gets a copy of it after each change.
     */
    private var paymentMethods = listOf<PaymentMethodModel>()

    /**
     * A StateFlow drops a value equal to its current one, so resetEvent must run between emissions
     * for a repeated event to reach collectors again.
     */
    private val _paymentMethodsEvent =
        MutableStateFlow<PaymentMethodsEvent>(PaymentMethodsEvent.EmptyEvent)
    override val paymentMethodsEvent = _paymentMethodsEvent.asStateFlow()

    /**
     * Property initializers run in declaration order, so this builds the initial state from bound
     * method references and the dialog callbacks before any load has run.
     */
    private val _paymentMethodsState = MutableStateFlow(
        PaymentMethodsStateUi(
            onDeletePaymentOptionClick = this::onDeletePaymentOptionClick,
            onEditPaymentMethodClick = this::onEditCardButtonClick,
            onMenuShow = this::onMenuShow,
            onPaymentMethodClick = this::onPaymentMethodClick,
            deletePaymentDialogUI = getDeletePaymentDialogUI(),
            onDefaultPaymentSelected = this::onDefaultPaymentMethodSelected
        )
    )

    override val paymentMethodsState = _paymentMethodsState.asStateFlow()

    private fun doesBusinessCardExist(paymentMethods: List<PaymentMethodModel>): Boolean =
        paymentMethods.any { it.isBusinessProfile }

    private fun getAddPaymentOptions(): List<PaymentOptionItem> {
        // The business option shows only when the flag is on and no loaded method is a business
        // profile; with the flag on and one business profile in the list, isVisible is false.
        val showBusinessOption = !doesBusinessCardExist(paymentMethods)
            && staticFeatureFlags.isBusinessProfileEnabled

        // Only updateDisplay sets addPaymentOptions, so these items reflect the list as of the
        // last successful load.
        return listOf(
            PaymentOptionItem(
                R.drawable.ic_payment_method,
                R.string.action_addCreditDebit,
                onClick = this::onAddCreditDebitCardButtonClick
            ),
            PaymentOptionItem(
                iconResId = R.drawable.ic_payment_method,
                titleResId = R.string.action_addCBCard,
                descriptionResId = R.string.action_message_addCBCard,
                onClick = this::onAddCBCardButtonClick
            ),
            PaymentOptionItem(
                iconResId = R.drawable.ic_business,
                titleResId = R.string.title_businessProfile,
                onClick = this::onOnBusinessCardButtonClick,
                isVisible = showBusinessOption
            )
        )
    }

    /**
     * The first matching branch wins, so a model that is both Google Pay and enterprise is
     * labelled "GooglePay". Otherwise the card type is used, or an empty string when there is no
     * creditCard.
     */
    private fun getAnalyticsObjectName(model: PaymentMethodModel): String =
        when {
            model.isGooglePay -> "GooglePay"
            model.isEnterpriseCard -> "Enterprise"
            model.isBusinessProfile -> "BusinessProfile"
            else -> model.creditCard?.type ?: ""
        }

    /**
     * Dismissing only hides the dialog; selectedPaymentMethod keeps the last target.
     */
    private fun getDeletePaymentDialogUI() =
        DeletePaymentDialogUI(
            onDeletePaymentClick = this::onDeletePaymentClick,
            onDismissDialog = { showDialog(false) }
        )

    private fun loadPaymentMethods() {
        viewModelScope.launch {
            val requestState = paymentMethodRepository.loadPaymentMethodsRemote()
            when (requestState) {
                is RequestState.Success -> {
                    // Descending on isDefault puts true first, then labels sort ascending, with
                    // null labels before non-null ones. Example: [B non-default, A non-default, C
                    // default] becomes [C, A, B].
                    paymentMethods = requestState.data.sortedWith(
                        compareByDescending<PaymentMethodModel> { it.isDefault }
                            .thenBy { it.creditCard?.label }
                    )
                    // Besides the list, this pushes the saved-state selection and select mode into
                    // the UI state.
                    updateDisplay()
                }

                is RequestState.Error -> {
                    _paymentMethodsEvent.update {
                        PaymentMethodsEvent.DeletePaymentMethodFail
                    }
                }

                is RequestState.Loading -> {
                    // no-op
                }
            }
        }
    }

    /**
     * The analytics name depends on the method stored by onDeletePaymentOptionClick before the
     * dialog opened.
     */
    private fun onDeletePaymentClick() {
        when {
            selectedPaymentMethod?.isCB == true -> trackButtonClick("CommuterBenefitsCardRemoveFromAccount")
            selectedPaymentMethod?.isBusinessProfile == true -> trackButtonClick("BusinessProfileRemoveFromAccount")
            else -> trackButtonClick("CardRemoveFromAccount")
        }

        viewModelScope.launch {
            // With no selected method the block is skipped, so no request is made and the dialog
            // stays open.
            selectedPaymentMethod?.let {
                paymentMethodRepository.deletePaymentMethodFlow(it.id)
                    .collect { requestState ->
                        when (requestState) {
                            is RequestState.Loading -> {
                                // no-op
                            }

                            is RequestState.Success -> {
                                // Removes the deleted id from the local list and keeps the
                                // remaining order, so no re-sort or reload is needed.
                                val selectedId = selectedPaymentMethod?.id
                                if (selectedId != null) {
                                    val filteredList =
                                        paymentMethods.filter { paymentMethod ->
                                            paymentMethod.id != selectedId
                                        }
                                    paymentMethods = filteredList
                                }
                                // Only the list is pushed here, so addPaymentOptions keeps its
                                // value from the last load.
                                _paymentMethodsState.update { old ->
                                    old.copy(
                                        paymentMethods = paymentMethods
                                    )
                                }
                                showDialog(false)
                                _paymentMethodsEvent.update {
                                    PaymentMethodsEvent.DeletePaymentMethodSuccess
                                }
                            }

                            is RequestState.Error -> {
                                // Both outcomes close the dialog before publishing the event. The
                                // failure path also passes the throwable to the base class
                                // handleError.
                                showDialog(false)
                                _paymentMethodsEvent.update {
                                    PaymentMethodsEvent.DeletePaymentMethodFail
                                }
                                handleError(requestState.throwable)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Logs impressions for the row's overflow menu, where "set as default" is logged only for a
     * method that is not already default.
     */
    private fun onMenuShow(paymentMethod: PaymentMethodModel) {
        trackButtonClick("SavedPaymentOptions")
        when {
            paymentMethod.isCB -> {
                if (!paymentMethod.isDefault) {
                    trackOptionImpression("CommuterBenefitsCardSetAsDefault")
                }
                trackOptionImpression("CommuterBenefitsCardRemoveFromAccount")
            }

            paymentMethod.isBusinessProfile -> {
                if (!paymentMethod.isDefault) {
                    trackOptionImpression("BusinessProfileSetAsDefault")
                }
                trackOptionImpression("BusinessProfileRemoveFromAccount")
            }

            else -> {
                if (!paymentMethod.isDefault) {
                    trackOptionImpression("CardSetAsDefault")
                }
                trackOptionImpression("CardRemoveFromAccount")
            }
        }
    }

    /**
     * Controls only the delete confirmation dialog and leaves the other state fields as they are.
     */
    private fun showDialog(show: Boolean) {
        _paymentMethodsState.update { it.copy(showDeleteDialog = show) }
    }

    private fun updateDisplay() {
        _paymentMethodsState.update { old ->
            old.copy(
                paymentMethods = paymentMethods,
                selectedPaymentMethod = selectedPaymentMethod,
                isSelectMode = isSelectMode,
                addPaymentOptions = getAddPaymentOptions()
            )
        }
    }

    /**
     * Both add actions share the "AddPaymentMethod" click name; only the isCBCard flag tells the
     * launched screen which kind to add.
     */
    override fun onAddCBCardButtonClick() {
        trackButtonClick("AddPaymentMethod")
        _paymentMethodsEvent.update {
            PaymentMethodsEvent.LaunchAddCreditCardActivityEvent(null, isCBCard = true)
        }
    }

    override fun onAddCreditDebitCardButtonClick() {
        trackButtonClick("AddPaymentMethod")
        _paymentMethodsEvent.update {
            PaymentMethodsEvent.LaunchAddCreditCardActivityEvent(null, isCBCard = false)
        }
    }

    override fun onBackClick() {
        _paymentMethodsEvent.update {
            PaymentMethodsEvent.CloseActivity
        }
    }

    override fun onDefaultPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        when {
            selectedPaymentMethod?.isCB == true -> trackOptionClick("CommuterBenefitsCardSetAsDefault")
            selectedPaymentMethod?.isBusinessProfile == true -> trackOptionClick("BusinessProfileSetAsDefault")
            else -> trackOptionClick("CardSetAsDefault")
        }

        // The optimistic step marks only the chosen id as default and clears every other flag
        // without re-sorting, so the row stays in place until the server answers.
        viewModelScope.launch {
            // optimistic update
            paymentMethods = paymentMethods.map {
                it.copy(isDefault = it.id == paymentMethod.id)
            }
            _paymentMethodsState.update {
                it.copy(paymentMethods = paymentMethods)
            }

            // On Error the optimistic flags stay as they are and the throwable goes to
            // handleError.
            paymentMethodRepository.saveDefaultPaymentMethodFlow(paymentMethod).collect {
                when (it) {
                    is RequestState.Error -> handleError(it.throwable)

                    is RequestState.Loading -> {
                        // no-op
                    }

                    is RequestState.Success -> {
                        // apply the saved default and re-sort the list
                        paymentMethods = paymentMethods.map { method ->
                            method.copy(
                                isDefault = method.id == it.data.id
                            )
                        }.sortedWith(
                            compareByDescending<PaymentMethodModel> { method -> method.isDefault }.thenBy { method -> method.creditCard?.label }
                        )

                        // Success applies the id the server returned and re-sorts. Example:
                        // setting B as default in [A default, B] gives [B default, A].
                        _paymentMethodsState.update { old ->
                            old.copy(
                                paymentMethods = paymentMethods
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the target so onDeletePaymentClick knows what to remove, and logs a generic click
     * name whatever the method type.
     */
    override fun onDeletePaymentOptionClick(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod
        trackButtonClick("CardRemoveFromAccount")
        showDialog(true)
    }

    /**
     * The method is also kept as selectedPaymentMethod, so a later delete confirmation acts on it.
     */
    override fun onEditCardButtonClick(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod
        trackButtonClick("EditPaymentMethod")
        _paymentMethodsEvent.update {
            PaymentMethodsEvent.LaunchEditCreditCardActivityEvent(paymentMethod)
        }
    }

    /**
     * Sends two impressions, a generic one with the position and a unique one keyed by the method
     * id and its analytics name.
     */
    override fun onListItemVisible(position: Int, paymentMethod: PaymentMethodModel) {
        trackButtonImpression("SavedPaymentOptions", position)
        trackUniqueButtonImpression(id = paymentMethod.id, getAnalyticsObjectName(paymentMethod), position)
    }

    /**
     * Named arguments leave the other event parameters at their defaults.
     */
    override fun onOnBusinessCardButtonClick() {
        trackButtonClick("BusinessProfile")
        _paymentMethodsEvent.update {
            PaymentMethodsEvent.LaunchAddCreditCardActivityEvent(isBusinessCard = true)
        }
    }

    /**
     * Outside select mode this does nothing, and the list is not refreshed here.
     */
    override fun onPaymentMethodAdded(paymentMethod: PaymentMethodModel) {
        if (isSelectMode) {
            _paymentMethodsEvent.update {
                PaymentMethodsEvent.OnReturnSelectedPaymentMethodResultEvent(paymentMethod)
            }
        }
    }

    /**
     * The clicked method is always highlighted in state, but it is returned as a result only in
     * select mode.
     */
    override fun onPaymentMethodClick(position: Int, paymentMethod: PaymentMethodModel) {
        trackButtonClick(getAnalyticsObjectName(paymentMethod), position)
        _paymentMethodsState.update {
            it.copy(selectedPaymentMethod = paymentMethod)
        }
        if (isSelectMode) {
            _paymentMethodsEvent.update {
                PaymentMethodsEvent.OnReturnSelectedPaymentMethodResultEvent(paymentMethod)
            }
        }
    }

    /**
     * Removes the method by id locally without a repository call; an unknown id leaves the list
     * unchanged.
     */
    override fun onPaymentMethodDeleted(paymentMethod: PaymentMethodModel) {
        val filteredList =
            paymentMethods.filter { method -> method.id != paymentMethod.id }
        paymentMethods = filteredList
        _paymentMethodsState.update {
            it.copy(paymentMethods = paymentMethods)
        }
    }

    /**
     * Replaces the item whose id matches and clears the default flag on every other item when the
     * incoming method is default. Incoming methods whose id is not in the list are not added.
     * Nothing is re-sorted, so a new default keeps its position.
     */
    override fun onPaymentMethodUpdated(paymentMethod: PaymentMethodModel) {
        val updatedPaymentMethods = mutableListOf<PaymentMethodModel>()
        // Measured before any change, from the list as it was.
        val hasDefaultPaymentMethod = paymentMethods.any { it.isDefault }

        paymentMethods.forEach { method ->
            if (method.id == paymentMethod.id) {
                updatedPaymentMethods.add(
                    if (!paymentMethod.isDefault && method.isDefault && !hasDefaultPaymentMethod) {
                        paymentMethod.copy(isDefault = true)
                    } else {
                        paymentMethod
                    }
                )
            } else {
                // If the updated payment method is the default, then we must clear the default setting from the other payment methods
                val newPaymentMethod =
                    if (paymentMethod.isDefault) method.copy(isDefault = false) else method
                updatedPaymentMethods.add(newPaymentMethod)
            }
        }

        // If there are still no default payment methods for some reason
        // then we set the first payment method as the default.
        if (updatedPaymentMethods.all { !it.isDefault }) {
            paymentMethods = updatedPaymentMethods.mapIndexed { index, method ->
                if (index == 0) {
                    method.copy(isDefault = true)
                } else {
                    method
                }
            }
        } else {
            paymentMethods = updatedPaymentMethods
        }

        _paymentMethodsState.update {
            it.copy(paymentMethods = paymentMethods)
        }
    }

    /**
     * Unlike onListItemVisible, this logs only the generic position impression.
     */
    override fun onPaymentMethodVisible(position: Int, paymentMethod: PaymentMethodModel) {
        trackButtonImpression("SavedPaymentOptions", position)
    }

    /**
     * Scroll direction is sent as the "direction" property, either "up" or "down".
     */
    override fun onPaymentMethodsListScrolled(scrollingUp: Boolean) {
        trackEvent(
            "Swipe",
            "SelectPayment",
            "List",
            properties = hashMapOf("direction" to if (scrollingUp) "up" else "down")
        )
    }

    /**
     * Collectors call this after handling an event so that the same event can be emitted again.
     */
    override fun resetEvent() {
        _paymentMethodsEvent.update { PaymentMethodsEvent.EmptyEvent }
    }

    /**
     * Logs the page view together with an impression of the add payment method button.
     */
    override fun sendPageViewAnalytics() {
        trackPageView()
        trackButtonImpression("AddPaymentMethod")
    }

    /**
     * Each call starts a new remote fetch, and a success overwrites the list, including any local
     * changes made since.
     */
    override fun start() {
        loadPaymentMethods()
    }
}
