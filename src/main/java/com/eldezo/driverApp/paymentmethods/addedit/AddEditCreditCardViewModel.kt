/*
 * Runs the add/edit credit card screen. It reads its arguments from the SavedStateHandle, keeps
 * all screen data in one AddEditCreditCardState flow, and wires the form's callbacks back to the
 * private handlers below. Field edits go through PaymentFormUtils inside atomic update calls.
 * onSaveClick validates the form and then takes one of three paths, each launched on the IO
 * dispatcher: rename an existing card, create a business profile, or add a new card. Each path
 * reports back through isSaveLoading, the event flow and _showError. For commuter-benefits cards,
 * start builds an address section and a debounced autocomplete pipeline fed by
 * onSearchInputChanged, and the chosen place is sent with the new card.
 */
package com.eldezo.driverApp.paymentmethods.addedit

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.baseapp.compose.models.ListState
import com.eldezo.driverApp.baseapp.compose.utils.onTaCLinkClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.usecase.AutoCompleteSearchUseCase
import com.eldezo.driverApp.baseapp.utils.PaymentFormUtils
import com.eldezo.driverApp.baseapp.utils.formatExpirationDate
import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.data.utils.add
import com.eldezo.driverApp.data.utils.addAction
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.convertDateToMMYYYY
import com.eldezo.driverApp.core.util.extensions.getFormattedExpirationDate
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.usecase.AddPaymentMethodUseCase
import com.eldezo.driverApp.data.usecase.CreateBusinessProfileUseCase
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardEvent
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardState
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardUi
import com.eldezo.driverApp.paymentmethods.addedit.ui.BusinessCardUi
import com.eldezo.driverApp.paymentmethods.addedit.ui.CommuterBenefitsUi
import com.eldezo.driverApp.paymentmethods.addedit.ui.CommuterWarningBannerUI
import com.eldezo.driverApp.paymentmethods.addedit.ui.EditCardUi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the use cases, repositories and IO dispatcher. savedStateHandle supplies the screen
 * arguments read into the fields below.
 */
@HiltViewModel
internal class AddEditCreditCardViewModel @Inject constructor(
    private val addPaymentMethodUseCase: AddPaymentMethodUseCase,
    private val paymentRepository: PaymentMethodsRepository,
    private val createBusinessProfileUseCase: CreateBusinessProfileUseCase,
    private val aldabexManager: AldabexManager,
    private val autoCompleteSearchUseCase: AutoCompleteSearchUseCase,
    private val autoCompleteRepository: AutoCompleteRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(), AddEditCreditCardViewModelContract {

    /**
     * Each argument falls back to false or empty when absent, so with no arguments the screen is a
     * plain personal add-card flow.
     */
    private var isCBCard = savedStateHandle.get<Boolean>("commuter_benefits_card") ?: false
    private var emailAddress = savedStateHandle.get<String>("extra_is_email_address") ?: ""
    /**
     * Holds a usable place only after an autocomplete pick (resolved if needed). It is cleared on
     * every search edit, so an address that is typed but never picked leaves it null and fails the
     * commuter address check in onSaveClick.
     */
    private var selectedPlaceModel: PlaceModel? = null
    /**
     * A non-null payment method puts the screen in edit mode: the form shows masked values and
     * onSaveClick only updates the nickname.
     */
    private var paymentMethod: PaymentMethodModel? =
        savedStateHandle.get<PaymentMethodModel>("extra_payment_method")
    private var isBusinessProfile = savedStateHandle.get<Boolean>("is_business_profile") ?: false
    /**
     * The last autocomplete results after hubs and venues are removed; both the collector and
     * handlePlacesLoaded write it.
     */
    private var autoCompleteResults: List<PlaceModel> = listOf()

    /**
     * createInitialState runs during property initialization and reads isBusinessProfile,
     * paymentMethod and emailAddress. Those fields must stay declared above this line, or they
     * would still hold default values when it runs.
     */
    private val _addEditCreditCardState = MutableStateFlow(createInitialState())
    override val addEditCreditCardState: StateFlow<AddEditCreditCardState> = _addEditCreditCardState

    /**
     * A StateFlow holds the last event until resetEvent or a newer event replaces it. Setting the
     * same event twice in a row emits nothing new, because StateFlow skips equal values.
     */
    private val _addEditCreditCardEvent =
        MutableStateFlow<AddEditCreditCardEvent>(AddEditCreditCardEvent.EmptyEvent)
    override val addEditCreditCardEvent: StateFlow<AddEditCreditCardEvent> =
        _addEditCreditCardEvent

    /**
     * Analytics page identifiers; sendPageViewAnalytics overwrites pageName to match the screen
     * mode before tracking the page view.
     */
    override var pageType: String = "Account"
    override var pageName: String = "AddCard"

    /**
     * Trimmed search text that feeds the debounced pipeline started in initAutoCompleteFlow.
     */
    private val _autoCompleteState = MutableStateFlow("")
    override val autoCompleteState: StateFlow<String> = _autoCompleteState

    private fun createInitialState(): AddEditCreditCardState {
        val initialState = AddEditCreditCardState()

        // The function references route every form callback back into this view model, so each
        // edit ends up in _addEditCreditCardState.
        var initialPaymentForm = initialState.addEditCreditCardUi.paymentForm.copy(
            onCreditCardInput = ::handleCreditCardInput,
            onExpirationDateInput = ::handleExpirationDateInput,
            onCVVInput = ::handleCvvInput,
            onPostalCodeInput = ::handlePostalCodeInput,
            onPhoneNumberInput = ::handlePhoneNumberInput,
            onSaveCardSelected = ::handleSaveCardSelected,
            onInteractionClicked = ::handleInteractionClicked,
            onOpenCardScannerClick = ::onOpenCardScannerClick
        )

        // In edit mode only the last four digits are known. For example, lastFour "4242" is shown
        // as "************4242", while CVV and postal code get fixed masks. The expiry falls back
        // to an empty string through orEmpty.
        paymentMethod?.creditCard?.let {
            val cardNumber = "************${it.lastFour}"
            val expirationDate = paymentMethod?.getFormattedExpirationDate("").orEmpty()
            initialPaymentForm = initialPaymentForm.copy(
                creditCardNumber = cardNumber,
                expirationDate = expirationDate,
                cvv = "***",
                postalCode = "****"
            )
        }

        // canSetDefault is true for a new card or an existing non-default card, and false for any
        // business profile. For example, editing a card that is already default gives false, and
        // sendPageViewAnalytics then skips the SetAsDefault impression.
        return initialState.copy(
            addEditCreditCardUi = initialState.addEditCreditCardUi.copy(paymentForm = initialPaymentForm),
            businessCardUi = if (isBusinessProfile) getBusinessCardUi() else null,
            editCardUi = getEditUi(),
            isSetDefaultChecked = paymentMethod?.isDefault ?: false,
            onSetDefault = { setDefault(it) },
            canSetDefault = (paymentMethod == null || paymentMethod?.isDefault == false) && !isBusinessProfile,
            screenTitle = if (isBusinessProfile) R.string.title_addBusinessProfile else R.string.title_addPaymentMethod,
            onSave = ::onSaveClick
        )
    }

    /**
     * Impression indexes count up from 0, and the optional fields come first. With both commuter
     * and business flags, WorkAddress is 0, BusinessEmail is 1, CreditCardNumber is 2 and Nickname
     * is 6. In the plain flow CreditCardNumber is 0 and Nickname is 4.
     */
    override fun sendPageViewAnalytics() {
        var impressionIndex = 0
        if (isCBCard) {
            pageName = "AddBenefitsCard"
            trackInputImpression("WorkAddress", impressionIndex++)
        }
        if (isBusinessProfile) {
            pageName = "AddBusinessProfile"
            trackInputImpression("BusinessEmail", impressionIndex++)
        }
        // The checks run in order and the last match wins, so edit mode gives "EditCard" even when
        // the other flags are set.
        if (paymentMethod != null) {
            pageName = "EditCard"
        }

        // Must come after the pageName checks so the page view is reported under the final name.
        trackPageView()

        trackInputImpression("CreditCardNumber", impressionIndex++)
        trackInputImpression("ExpirationDate", impressionIndex++)
        trackInputImpression("CVV", impressionIndex++)
        trackInputImpression("PostalCode", impressionIndex++)
        trackInputImpression("Nickname", impressionIndex)
        trackButtonImpression("GooglePrivacyPolicy")
        trackButtonImpression("GoogleTermsOfService")

        trackButtonImpression("CardScanner")

        // Reads the value fixed by createInitialState; nothing else in the shown code changes
        // canSetDefault.
        if (_addEditCreditCardState.value.canSetDefault) {
            trackButtonImpression("SetAsDefault")
        }
    }

    /**
     * The email field starts with the address passed in the screen arguments, or empty when none
     * was passed.
     */
    private fun getBusinessCardUi(): BusinessCardUi {
        return BusinessCardUi(
            currentInput = emailAddress,
            onEmailInputUpdate = ::handleEmailInput
        )
    }

    /**
     * Starts the autocomplete collector as a side effect of building the section. The initial list
     * comes from autoCompleteResults, which is empty before any search.
     */
    private fun getCommuterBenefits(): CommuterBenefitsUi {
        initAutoCompleteFlow()
        return CommuterBenefitsUi(
            commuterWarningBannerUI = CommuterWarningBannerUI(
                title = R.string.title_commuter_benefits,
                body = R.string.msg_commuter_benefits,
            ),
            autoCompleteListState = ListState(autoCompleteResults, false),
            onAutoCompleteItemClick = ::onAutoCompleteListItemClick,
            onNextAndDoneKeyboardAction = ::onNextOrDoneKeyboardAction,
            onCloseClick = ::clearCurrentInput,
        )
    }

    /**
     * Builds analytics properties for an autocomplete pick. At both call sites "term" is the input
     * text after the pick was written into it, so it is the chosen place's address or name, not
     * the typed query.
     */
    private fun getAllProperties(recentSearch: RecentSearchModel): HashMap<String, String> {
        return hashMapOf(
            "id" to recentSearch.place.id,
            "name" to recentSearch.place.shortName,
            "term" to recentSearch.searchTerm,
            "type" to recentSearch.place.resultType,
        )
    }

    /**
     * Does nothing when the screen has no commuter section, because of the null-safe copy.
     */
    private fun clearCurrentInput() {
        _addEditCreditCardState.update {
            it.copy(commuterBenefitsUi = it.commuterBenefitsUi?.copy(currentInput = ""))
        }
    }

    /**
     * Used as the dismiss callback of the address-required error built in onSaveClick.
     */
    private fun clearAddressError() {
        _addEditCreditCardState.update {
            it.copy(commuterBenefitsUi = it.commuterBenefitsUi?.copy(addressError = null))
        }
    }

    /**
     * Clears the business email error.
     */
    private fun clearEmailError() {
        _addEditCreditCardState.update {
            it.copy(businessCardUi = it.businessCardUi?.copy(emailError = null))
        }
    }

    // Commuter Benefits Functions
    override fun onSearchInputChanged(text: String) {
        // Any edit cancels the earlier pick and drops the cached results, so saving again requires
        // a fresh selection.
        selectedPlaceModel = null
        autoCompleteResults = listOf()
        _addEditCreditCardState.update {
            it.copy(commuterBenefitsUi = it.commuterBenefitsUi?.copy(currentInput = text))
        }

        // Trimming makes whitespace-only input empty. For example, "  " becomes "", which the
        // pipeline's filter turns into a clear of the input instead of a search.
        _autoCompleteState.update {
            text.trim()
        }
    }

    /**
     * Index 4 matches the Nickname impression index in the plain flow.
     */
    override fun onNicknameClick() {
        trackInputClick("Nickname", 4)
    }

    /**
     * The keyboard closes first on both paths. Places flagged mustResolve need a lookup for
     * coordinates and postal code before they are stored; other places are used as they are.
     */
    override fun onAutoCompleteListItemClick(position: Int, place: PlaceModel) {
        _addEditCreditCardEvent.update { AddEditCreditCardEvent.CloseKeyboardEvent }
        if (place.mustResolve) {
            // The lookup runs on the IO dispatcher. selectedPlaceModel is written only on Success,
            // so after an Error the selection stays null and saving reports a missing address.
            viewModelScope.launch(ioDispatcher) {
                when (val locationResponse = autoCompleteRepository.resolveLocation(place)) {
                    is RequestState.Error -> {
                        val inputError = TextFieldError(
                            R.string.error_addressIsRequired,
                            ::clearAddressError
                        )
                    }

                    is RequestState.Success -> {
                        // Clearing mustResolve marks the merged model as complete, with the
                        // looked-up coordinates and postal code.
                        val resolvedModel = place.copy(
                            coordinates = locationResponse.data.coordinates,
                            postalCode = locationResponse.data.postalCode,
                            mustResolve = false
                        )
                        // The assignment inside the lambda is idempotent, so it stays correct if
                        // updateAndGet reruns the lambda after a concurrent change.
                        val updatedState = _addEditCreditCardState.updateAndGet {
                            selectedPlaceModel = resolvedModel
                            // The input shows the address, or fullName when the address is null.
                            // Emptying the list with noResults false hides both the suggestions
                            // and the empty-results state.
                            it.copy(
                                commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                                    currentInput = resolvedModel.address ?: resolvedModel.fullName,
                                    autoCompleteListState = it.commuterBenefitsUi.autoCompleteListState.copy(
                                        list = listOf(),
                                        noResults = false
                                    )
                                )
                            )
                        }

                        // Uses the returned state so the tracked term is the text just written.
                        // Nothing is tracked when there is no commuter section.
                        updatedState.commuterBenefitsUi?.let {
                            trackButtonClick(
                                "AutoComplete",
                                position,
                                getAllProperties(RecentSearchModel(place, it.currentInput))
                            )
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // No lookup is needed, so the selection is stored right away, before the state update.
            selectedPlaceModel = place
            val updatedState = _addEditCreditCardState.updateAndGet {
                it.copy(
                    commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                        currentInput = place.address ?: place.fullName,
                        autoCompleteListState = it.commuterBenefitsUi.autoCompleteListState.copy(
                            list = listOf(),
                            noResults = false
                        )
                    )
                )
            }

            updatedState.commuterBenefitsUi?.let {
                trackButtonClick(
                    "AutoComplete",
                    position,
                    getAllProperties(RecentSearchModel(place, it.currentInput))
                )
            }
        }
    }

    /**
     * debounce(200) waits for a 200 ms pause, so typing a query quickly triggers one search after
     * the last keystroke. flatMapLatest drops the search for an older query when a newer one
     * arrives, so stale results never reach the list.
     */
    private fun initAutoCompleteFlow() {
        viewModelScope.launch(ioDispatcher) {
            _autoCompleteState
                .debounce(200)
                .filter { text ->
                    // An empty query clears the field instead of searching.
                    if (text.isEmpty()) clearCurrentInput()
                    // This filter also has a side effect: an empty query clears the input.
                    text.isNotEmpty()
                }
                .distinctUntilChanged()
                .flatMapLatest { getAutoCompleteFlow(it) }
                .flowOn(ioDispatcher)
                .collect { requestState ->
                    if (requestState is RequestState.Success) {
                        // Hubs and venues are not addresses, so they are dropped; a blank input
                        // keeps the stored results without showing them.
                        autoCompleteResults = requestState.data.places.filter {
                            it.resultType != "hub" && it.resultType != "venue"
                        }
                        // The "!= true" test treats a missing commuter section as not blank. Those
                        // results still reach handlePlacesLoaded, where the null-safe copy changes
                        // nothing.
                        if (_addEditCreditCardState.value.commuterBenefitsUi?.currentInput?.isBlank() != true) {
                            handlePlacesLoaded(autoCompleteResults)
                        }
                    }
                }
        }
    }

    /**
     * Each query asks for at most three results. Wrapping the suspend call in a cold flow lets
     * flatMapLatest cancel it when a newer query arrives.
     */
    private fun getAutoCompleteFlow(query: String): Flow<RequestState<AutoCompleteResultModel>> {
        val input = AutoCompleteSearchUseCase.Params(
            text = query,
            maxSearch = 3,
            pageUUID = uuid
        )
        return flow {
            emit(autoCompleteSearchUseCase(input))
        }
    }

    /**
     * noResults is true only for an empty list. For example, if every returned place was a hub or
     * venue, the filtered list is empty and the empty-results state is shown.
     */
    private fun handlePlacesLoaded(places: List<PlaceModel>) {
        viewModelScope.launch(ioDispatcher) {
            autoCompleteResults = places
            _addEditCreditCardState.update {
                it.copy(
                    commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                        autoCompleteListState = it.commuterBenefitsUi.autoCompleteListState.copy(
                            list = places,
                            noResults = places.isEmpty()
                        )
                    )
                )
            }
        }

    }

    /**
     * Only sets the flag; the scanner is hidden again by onCloseCardScanner or onCardScanned.
     */
    override fun onOpenCardScannerClick() {
        trackButtonClick("CardScanner")
        _addEditCreditCardState.update {
            it.copy(
                addEditCreditCardUi = it.addEditCreditCardUi.copy(
                    showCreditCardScanner = true
                )
            )
        }
    }

    override fun onCloseCardScanner() {
        _addEditCreditCardState.update {
            it.copy(
                addEditCreditCardUi = it.addEditCreditCardUi.copy(
                    showCreditCardScanner = false
                )
            )
        }
    }

    /**
     * Scanned values replace the number, expiry and CVV directly, without
     * PaymentFormUtils.updateField, so field errors are not recomputed until validate runs at
     * save. Null values become empty strings.
     */
    private fun onCardScanned(cardNumber: String?, expirationDate: String?, cvv: String?) {
        val formattedExpirationDate = convertDateToMMYYYY(expirationDate)
        _addEditCreditCardState.update {
            it.copy(
                addEditCreditCardUi = it.addEditCreditCardUi.copy(
                    showCreditCardScanner = false,
                    paymentForm = it.addEditCreditCardUi.paymentForm.copy(
                        creditCardNumber = cardNumber.orEmpty(),
                        expirationDate = formattedExpirationDate,
                        cvv = cvv.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * The nickname starts from the existing card's label, or empty for a new card. editCardUi is
     * always built, so onSaveClick also reads a nickname when adding a new card.
     */
    private fun getEditUi(): EditCardUi {
        return EditCardUi(
            paymentMethodModel = paymentMethod,
            currentInput = paymentMethod?.creditCard?.label.orEmpty(),
            onNicknameInputUpdate = ::handleNicknameInput
        )
    }

    /**
     * Email and card-number clicks carry no index; the other inputs pass the same index as their
     * plain-flow impression.
     */
    override fun onEmailClick() {
        trackInputClick("CreateCardEmail")
    }

    override fun onExpirationClick() {
        trackInputClick("ExpirationDate", 1)
    }

    override fun onCardNumberClick() {
        trackInputClick("CreditCardNumber")
    }

    override fun onCvvClick() {
        trackInputClick("CVV", 2)
    }

    override fun onPostalCodeClick() {
        trackInputClick("PostalCode", 3)
    }

    /**
     * Tracks a click on a reCAPTCHA link by checking whether the url contains
     * the word 'privacy' or 'terms'.
     */
    private fun onRecaptchaLinkClick(urlSelected: String) {
        // "privacy" is checked first, so a url containing both words counts as the privacy link. A
        // url containing neither is not tracked.
        if (urlSelected.contains("privacy")) {
            trackButtonClick("GooglePrivacyPolicy")
        } else if (urlSelected.contains("terms")) {
            trackButtonClick("GoogleTermsOfService")
        }
    }

    /**
     * Changes only the local flag; all three save paths read it when the request is built.
     */
    private fun setDefault(isDefault: Boolean) {
        trackButtonClick("SetAsDefault")
        _addEditCreditCardState.update {
            it.copy(isSetDefaultChecked = isDefault)
        }
    }

    /**
     * The event is posted after the Close click is tracked.
     */
    override fun navigateBack() {
        viewModelScope.launch(ioDispatcher) {
            trackButtonClick("Close")
            _addEditCreditCardEvent.update { AddEditCreditCardEvent.NavigateBackEvent }
        }
    }

    /**
     * Maps the form's field keys to their click trackers; unknown keys are ignored.
     */
    override fun handleInteractionClicked(field: String) {
        when (field) {
            "credit_card" -> onCardNumberClick()
            "expiration_date_field" -> onExpirationClick()
            "cvv_field" -> onCvvClick()
            "postal_code_field" -> onPostalCodeClick()
            "nickname_field" -> onNicknameClick()
            else -> {
            }
        }
    }

    /**
     * Adds the callbacks and button text that createInitialState leaves unset, and builds the
     * commuter section only for commuter cards. Until this runs, the scanner result, link clicks
     * and autocomplete are not wired.
     */
    override fun start() {
        _addEditCreditCardState.update {
            it.copy(
                addEditCreditCardUi = it.addEditCreditCardUi.copy(
                    buttonTextId = R.string.action_addAPaymentMethod,
                    onTaCClick = { url -> onTaCLinkClick(this, url) },
                    onRecaptchaLinkClick = ::onRecaptchaLinkClick,
                    onCardScanned = ::onCardScanned
                ),
                commuterBenefitsUi = if (isCBCard) getCommuterBenefits() else null
            )
        }
    }

    /**
     * PaymentFormUtils.updateField returns a whole form, but only the card number and its error
     * are copied back; anything else it changes in the form is not applied.
     */
    private fun handleCreditCardInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            val updatedForm = PaymentFormUtils.updateField(
                ui.addEditCreditCardUi.paymentForm, "creditCardNumber", newValue
            )
            ui.copy(
                addEditCreditCardUi = ui.addEditCreditCardUi.copy(
                    paymentForm = ui.addEditCreditCardUi.paymentForm.copy(
                        creditCardNumber = updatedForm.creditCardNumber,
                        creditCardError = updatedForm.creditCardError
                    )
                )
            )
        }
    }

    /**
     * Same pattern as the card number handler, for the expiration date and its error.
     */
    private fun handleExpirationDateInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            val updatedForm = PaymentFormUtils.updateField(
                ui.addEditCreditCardUi.paymentForm, "expirationDate", newValue
            )
            ui.copy(
                addEditCreditCardUi = ui.addEditCreditCardUi.copy(
                    paymentForm = ui.addEditCreditCardUi.paymentForm.copy(
                        expirationDate = updatedForm.expirationDate,
                        expirationDateError = updatedForm.expirationDateError
                    )
                )
            )
        }
    }

    /**
     * Same pattern, for the CVV and its error.
     */
    private fun handleCvvInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            val updatedForm = PaymentFormUtils.updateField(
                ui.addEditCreditCardUi.paymentForm, "cvv", newValue
            )
            ui.copy(
                addEditCreditCardUi = ui.addEditCreditCardUi.copy(
                    paymentForm = ui.addEditCreditCardUi.paymentForm.copy(
                        cvv = updatedForm.cvv,
                        cvvError = updatedForm.cvvError
                    )
                )
            )
        }
    }

    /**
     * Same pattern, for the postal code and its error.
     */
    private fun handlePostalCodeInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            val updatedForm = PaymentFormUtils.updateField(
                ui.addEditCreditCardUi.paymentForm, "postalCode", newValue
            )
            ui.copy(
                addEditCreditCardUi = ui.addEditCreditCardUi.copy(
                    paymentForm = ui.addEditCreditCardUi.paymentForm.copy(
                        postalCode = updatedForm.postalCode,
                        postalError = updatedForm.postalError
                    )
                )
            )
        }
    }

    /**
     * Same pattern, for the phone number and its error.
     */
    private fun handlePhoneNumberInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            val updatedForm = PaymentFormUtils.updateField(
                ui.addEditCreditCardUi.paymentForm, "phoneNumber", newValue
            )
            ui.copy(
                addEditCreditCardUi = ui.addEditCreditCardUi.copy(
                    paymentForm = ui.addEditCreditCardUi.paymentForm.copy(
                        phoneNumber = updatedForm.phoneNumber,
                        phoneNumberError = updatedForm.phoneNumberError
                    )
                )
            )
        }
    }


    /**
     * The nickname is stored as typed, with no validation.
     */
    private fun handleNicknameInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            ui.copy(
                editCardUi = ui.editCardUi?.copy(currentInput = newValue)
            )
        }
    }

    /**
     * The email is stored as typed; onSaveClick checks its format only when Save is pressed.
     */
    private fun handleEmailInput(newValue: String) {
        _addEditCreditCardState.update { ui ->
            ui.copy(
                businessCardUi = ui.businessCardUi?.copy(currentInput = newValue)
            )
        }
    }

    /**
     * Stores only the form's saveCard choice.
     */
    private fun handleSaveCardSelected(saveCard: Boolean) {
        _addEditCreditCardState.update { ui ->
            ui.copy(
                addEditCreditCardUi = ui.addEditCreditCardUi.copy(
                    paymentForm = ui.addEditCreditCardUi.paymentForm.copy(saveCard = saveCard)
                )
            )
        }
    }

    /**
     * Sends the current default flag along with the new label.
     */
    private fun saveNickname(newNickname: String) {
        viewModelScope.launch(ioDispatcher) {
            // Does nothing if there is no payment method; Loading is ignored so the spinner set by
            // the caller stays up, and every failure shows the generic add-card error.
            paymentMethod?.let {
                paymentRepository.updatePaymentMethodLabelFlow(
                    it,
                    newNickname,
                    _addEditCreditCardState.value.isSetDefaultChecked
                ).collect { requestState ->
                    when (requestState) {
                        is RequestState.Error -> {
                            // Both Error and Success clear isSaveLoading, so the Save button comes
                            // back either way.
                            _addEditCreditCardState.update { state -> state.copy(isSaveLoading = false) }
                            _showError.emit(AppError.AddCardError)
                        }
                        is RequestState.Loading -> Unit
                        is RequestState.Success -> {
                            _addEditCreditCardState.update { state -> state.copy(isSaveLoading = false) }
                            _addEditCreditCardEvent.update { AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent }
                        }
                    }
                }
            }
        }
    }

    /**
     * makeDefault is read before the launch, so toggling the default after Save is pressed does
     * not change the request. Spaces are removed from the card number, for example "4242 4242 4242
     * 4242" becomes "4242424242424242". The geo-restricted fields are all null when no place was
     * picked.
     */
    private fun saveNewCard(paymentForm: PaymentForm, nickname: String = "") {
        val makeDefault = _addEditCreditCardState.value.isSetDefaultChecked
        viewModelScope.launch(ioDispatcher) {
            val result = addPaymentMethodUseCase(
                AddPaymentMethodUseCase.Params(
                    cardNumber = paymentForm.creditCardNumber.replace(" ", ""),
                    cvv = paymentForm.cvv,
                    expirationDate = formatExpirationDate(paymentForm.expirationDate),
                    postalCode = paymentForm.postalCode,
                    label = nickname,
                    token = null,
                    isDefault = makeDefault,
                    geoRestrictedAddress1 = selectedPlaceModel?.address,
                    geoRestrictedCity = selectedPlaceModel?.city,
                    geoRestrictedState = selectedPlaceModel?.state,
                    geoRestrictedPostalCode = selectedPlaceModel?.postalCode,
                    geoRestrictedCountry = selectedPlaceModel?.country,
                    // Latitude first, then longitude; null when no place was picked.
                    geoRestrictedCoordinates = selectedPlaceModel?.coordinates?.let {
                        listOf(it.latitude, it.longitude)
                    }
                )
            )
            // On success, reports a PAYMENT_INFO action with the card type from the response and
            // then posts the finish event.
            if (result is RequestState.Success) {
                val data = hashMapOf<Any, Any>()
                    .addAction("CARD_SCANNED")
                    .add("cardType", result.data.type)
                aldabexManager.trackAction(TrackType.PAYMENT_INFO.ordinal, data)
                // Loading is not reset on success; the finish event leaves the screen.
                _addEditCreditCardEvent.update { AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent }
            } else if (result is RequestState.Error) {
                // Re-enables Save on failure so the user can retry. Only the geo-restricted and
                // captcha codes get their own errors; any other failure shows the generic one.
                _addEditCreditCardState.update { it.copy(isSaveLoading = false) }
                // The geo-restricted error carries the server's message when one is present, and
                // falls back to the generic error otherwise.
                when (result.apiError?.code) {
                    "cannot_process_payment_geo_restricted_address" ->
                        _showError.emit(result.apiError?.message?.let { AppError.GeoAddressError(it) } ?: AppError.AddCardError)
                    "invalid_captcha_token" -> _showError.emit(AppError.CaptchaError)
                    else -> _showError.emit(AppError.AddCardError)
                }
            }
        }
    }

    /**
     * The email is read from state before the launch. The use case returns a flow collected here;
     * Loading and any other states are ignored. Unlike saveNewCard, no nickname or geo-restricted
     * fields are sent.
     */
    private fun saveBusinessProfile(paymentForm: PaymentForm) {
        val email = _addEditCreditCardState.value.businessCardUi?.currentInput.orEmpty()

        viewModelScope.launch(ioDispatcher) {
            createBusinessProfileUseCase(
                CreateBusinessProfileUseCase.Params(
                    email = email,
                    cardNumber = paymentForm.creditCardNumber.replace(" ", ""),
                    cvv = paymentForm.cvv,
                    expirationDate = formatExpirationDate(paymentForm.expirationDate),
                    postalCode = paymentForm.postalCode,
                    isDefault = _addEditCreditCardState.value.isSetDefaultChecked,
                    token = null
                )
            ).collect { result ->
                if (result is RequestState.Success) {
                    val data = hashMapOf<Any, Any>().addAction("CARD_SCANNED")
                        .add("cardType", result.data.type)
                    aldabexManager.trackAction(TrackType.PAYMENT_INFO.ordinal, data)
                    _addEditCreditCardEvent.update { AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent }
                } else if (result is RequestState.Error) {
                    _addEditCreditCardState.update { it.copy(isSaveLoading = false) }
                    _showError.emit(if (result.apiError?.code == "invalid_captcha_token") AppError.CaptchaError else AppError.AddCardError)
                }
            }
        }
    }

    /**
     * Edit mode returns before any validation, because the card fields hold masks and only the
     * nickname is saved.
     */
    override fun onSaveClick() {
        val updatedState = _addEditCreditCardState.value
        val emailInput = updatedState.businessCardUi?.currentInput
        val nicknameInput = updatedState.editCardUi?.currentInput
        val paymentForm = updatedState.addEditCreditCardUi.paymentForm

        // If editing an existing payment method, save nickname only
        if (paymentMethod != null) {
            saveNickname(nicknameInput.orEmpty())
            return
        }

        val updatedForm = PaymentFormUtils.validate(paymentForm)

        // For business profiles, the validated form and the email error are written together when
        // an email section exists.
        if (isBusinessProfile && emailInput != null) {
            val emailFieldError = if (Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
                null
            } else {
                TextFieldError(
                    R.string.error_emailInvalid,
                    ::clearEmailError
                )
            }

            _addEditCreditCardState.update {
                it.copy(
                    addEditCreditCardUi = it.addEditCreditCardUi.copy(
                        paymentForm = updatedForm
                    ),
                    businessCardUi = it.businessCardUi?.copy(emailError = emailFieldError)
                )
            }
        }

        // The keyboard closes and the click is tracked before validation, so an attempt is tracked
        // even when validation then fails.
        _addEditCreditCardEvent.update { AddEditCreditCardEvent.CloseKeyboardEvent }
        trackButtonClick("AddPayment")

        // The spinner is set before the address check and is cleared again below if any check
        // fails.
        _addEditCreditCardState.update { it.copy(isSaveLoading = true) }

        // An address is required only for commuter cards, and only when no place has been picked.
        val cbAddressError = if (!isCBCard || selectedPlaceModel != null) {
            null
        } else {
            TextFieldError(
                R.string.error_addressIsRequired,
                ::clearAddressError
            )
        }

        _addEditCreditCardState.update {
            it.copy(
                addEditCreditCardUi = it.addEditCreditCardUi.copy(
                    paymentForm = updatedForm
                ),
                commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                    addressError = cbAddressError
                )
            )
        }

        // These four card errors and the address error decide whether a request is sent.
        val errors = listOf(
            updatedForm.creditCardError,
            updatedForm.expirationDateError,
            updatedForm.cvvError,
            updatedForm.postalError
        )

        // Business profiles take priority over the new-card path; only new cards send the
        // nickname.
        if (errors.all { it == null } && (cbAddressError == null)) {
            when {
                // Add business profile
                isBusinessProfile -> {
                    saveBusinessProfile(updatedForm)
                }

                // Add new payment method
                else -> {
                    saveNewCard(updatedForm, nicknameInput.orEmpty())
                }
            }
        } else {
            _addEditCreditCardState.update { it.copy(isSaveLoading = false) }
        }
    }

    /**
     * Restores EmptyEvent so that a later identical event is emitted again.
     */
    override fun resetEvent() {
        _addEditCreditCardEvent.update { AddEditCreditCardEvent.EmptyEvent }
    }

    /**
     * Inverts the flag: enableSave true sets isSaveLoading to false.
     */
    override fun updateSaveButton(enableSave: Boolean) {
        _addEditCreditCardState.update { it.copy(isSaveLoading = !enableSave) }
    }

    /**
     * On keyboard Next or Done, text typed without a picked place shows the address-required
     * error, whose dismiss clears the input. Empty input or a picked place removes the error.
     */
    private fun onNextOrDoneKeyboardAction() {
        _addEditCreditCardState.update {
            it.copy(commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                addressError = if (it.commuterBenefitsUi.currentInput.isNotEmpty() && selectedPlaceModel == null) {
                    TextFieldError(
                        R.string.error_addressIsRequired,
                        ::clearCurrentInput
                    )
                } else {
                    null
                }
            )
            )
        }
    }

}
