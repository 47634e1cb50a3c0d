/*
 * Holds the whole booking checkout screen state as one immutable value that implements
 * CheckoutState. Each screen section is its own UI model field, and warnings are split into three
 * banner lists plus an optional CheckoutWarnings object. Every property is a val, so changes are
 * made by copying the value with new fields.
 */
package com.eldezo.driverApp.checkout.checkout.booking.uiModel

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutWarnings
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PaymentErrorUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

/**
 * A default instance has isLoading true and isError false, so a fresh state reads as loading.
 * checkoutSummaryUI and marketingOptInUI start as non-null models but may be set to null, while
 * validationErrorSection, checkoutWarnings and checkoutErrorUI start null. The generated equals
 * also compares onRecaptchaLinkClick, so a copy given a newly created lambda is unequal to the old
 * state.
 */
@Stable
data class BookingCheckoutState(
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val headerUI: HeaderUI = HeaderUI(),
    val selectedTimes: SelectedTimes = SelectedTimes(),
    val ratesUI: RatesUI = RatesUI(),
    val accountSectionUI: AccountSectionUI = AccountSectionUI(),
    val spaceIdentifierUI: SpaceIdentifierUI = SpaceIdentifierUI(),
    val vehicleInformationUI: VehicleInformationUI = VehicleInformationUI(),
    val parkingOptionsUI: ParkingOptionsUI = ParkingOptionsUI(),
    val vehicleSizeOptionsUI: VehicleSizeOptionsUI = VehicleSizeOptionsUI(),
    val optionalAddOnsUI: OptionalAddOnsUI = OptionalAddOnsUI(),
    val purchaseSectionUI: PurchaseSectionUI = PurchaseSectionUI(),
    val checkoutSummaryUI: CheckoutSummaryUI? = CheckoutSummaryUI(),
    val validationErrorSection: String? = null,
    val scrollTrigger: Long = 0L,
    val stpWarnings: List<CheckoutBannerUIModel> = emptyList(),
    val rateWarnings: List<CheckoutBannerUIModel> = emptyList(),
    val summaryWarnings: List<CheckoutBannerUIModel> = emptyList(),
    val marketingOptInUI: MarketingOptInUI? = MarketingOptInUI(),
    val checkoutWarnings: CheckoutWarnings? = null,
    val checkoutErrorUI: PaymentErrorUI? = null,
    val onRecaptchaLinkClick: (String) -> Unit = {}
) : CheckoutState
