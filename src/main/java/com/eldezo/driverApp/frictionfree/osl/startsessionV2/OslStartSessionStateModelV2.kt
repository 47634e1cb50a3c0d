/*
 * Holds the whole start-session screen state as one immutable value: loading and error flags, the
 * user's current selections, UI models for each section, validation targets and the click
 * callbacks the screen invokes. Changes are made by building a new copy. Two values are computed
 * from the selected on-demand option instead of being stored: whether purchase is possible, and
 * the disclaimer text.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.frictionfree.osl.common.ui.OslBannerUIModel
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.PhoneVerificationSectionUI
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.RateItemModel

@Stable
data class OslStartSessionStateModelV2(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val previousEndTime: String? = null,
    val selectedOnDemandOption: OnDemandOptionModel? = null,
    val selectedVehicleSize: AddOnModel? = null,
    val selectedOptionalAddOns: List<String> = emptyList(),
    val headerUI: HeaderUI = HeaderUI(),

    val selectedPaymentMethod: PaymentMethodModel? = null,
    val onPaymentMethodSelected: (PaymentMethodModel) -> Unit = {},
    val selectedTimes: SelectedTimes = SelectedTimes(),

    val ratesUI: RatesUI = RatesUI(),
    val selectedVehicle: VehicleModel? = null,
    val selectedRate: RateItemModel? = null,
    val accountSectionUI: AccountSectionUI = AccountSectionUI(),
    val oslCreditCardSectionUI: OSLCreditCardSectionUI = OSLCreditCardSectionUI(),
    val oslPromoCodeSectionUI: OSLPromoCodeSectionUI = OSLPromoCodeSectionUI(),

    val account: AccountModel? = null,

    // Validation
    val validationErrorSection: String? = null,
    val scrollTrigger: Long = 0,

    val vehicleInformationUI: VehicleInformationUI = VehicleInformationUI(),
    val phoneVerificationSectionUI: PhoneVerificationSectionUI = PhoneVerificationSectionUI(),
    val optionalAddOnsUI: OptionalAddOnsUI = OptionalAddOnsUI(),
    val vehicleSizeOptionsUI: VehicleSizeOptionsUI = VehicleSizeOptionsUI(),
    val banners: List<OslBannerUIModel> = emptyList(),
    val onStartSessionClick: () -> Unit = {},
    val isStartSessionEnabled: Boolean = true,
    val onStartSessionEnabled: (Boolean) -> Unit = {},
    val onBackButtonClick: () -> Unit = {},
    val errorDialogUI: OslStartSessionErrorUI? = null
) {
    // Derived properties
    val canPurchase: Boolean
        get() = selectedOnDemandOption != null

    // Joins the option's disclaimers with two platform line separators, which leaves a blank line
    // between entries. For example, entries A and B become A, separator, separator, B. The value
    // is null when no option is selected or its disclaimers are null, and an empty list gives an
    // empty string.
    val disclaimers: String?
        get() =
            selectedOnDemandOption?.disclaimers?.joinToString(System.lineSeparator() + System.lineSeparator())
}
