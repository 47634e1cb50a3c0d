/*
 * Holds the parcelable, mutable selection state for starting or extending a session at one
 * location, built around a ticket preview's quotes and an optional existing ticket. A non-null
 * ticket puts the model in extend mode, which changes where the location comes from and relaxes
 * the purchase checks. The option setters keep vehicleSizeOption consistent with the selected
 * on-demand option, clearing it when the new option has no matching add-on. Derived values such as
 * quoteIds, canPurchase and pageName are recomputed from the current fields on every read.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import android.os.Parcelable
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class OslStartSessionStateModel(
    val locationId: String,
    var ticket: Ticket? = null,
    var ticketPreview: TicketPreview? = null,
    var onDemandOption: OnDemandOptionModel? = null,
    var vehicleSizeOption: AddOnModel? = null,
    var paymentMethod: PaymentMethodModel? = null,
    val selectedOptionalAddOns: MutableList<String> = mutableListOf(),
    var vehicle: VehicleModel? = null,
    var account: AccountModel? = null,
    var couponCode: String? = null,
    var isVerifyMobileVisible: Boolean = false,
    var previousEndTime: String? = null
) : Parcelable {

    /**
     * A non-null ticket marks extend mode, which canPurchase, location and pageName all branch on.
     */
    fun isExtend(): Boolean = ticket != null

    // A custom quote is a selected option that none of the preview's quotes offers
    fun isCustomQuote(): Boolean {
        val onDemandOptionId = this.onDemandOption?.id
        // Only the first on-demand option of each preview quote is compared, so a selected id B
        // against quotes whose first options are A and C finds no match and counts as custom; with
        // no preview, any non-null selection is custom.
        val ticketPreviewOption = this.ticketPreview?.quotes?.firstOrNull { quote ->
            onDemandOptionId != null && onDemandOptionId == quote.onDemandOptions.firstOrNull()?.id
        }

        return onDemandOptionId != null && ticketPreviewOption == null
    }

    fun setOnDemandOption(quote: QuoteModel) {
        this.onDemandOption = quote.onDemandOptions?.get(0)

        // The ticket's first add-on takes precedence over the current vehicle size selection as
        // the id to carry over.
        val selectedAddOnId: String? = this.ticket?.addOns?.getOrNull(0)?.id ?: this.vehicleSizeOption?.id

        // Keep the vehicle size option matching the ticket's add-on or the current selection
        this.vehicleSizeOption =
            if (this.onDemandOption == null || selectedAddOnId == null) {
                null
            } else {
                quote.onDemandOptions?.get(0)?.vehicleSizeAddOns?.firstOrNull { selectedAddOnId == it.id }
            }
    }

    fun setOnDemandOption(id: String, quoteMapper: QuoteToQuoteModelMapper) {
        // The option is re-resolved only when the id changes, by mapping each preview quote and
        // taking the first whose first option has that id; if none matches, the option becomes
        // null.
        if (this.onDemandOption?.id != id) {
            this.onDemandOption =
                this.ticketPreview?.quotes?.map { quoteMapper.map(it) }?.firstOrNull { it.onDemandOptions?.get(0)?.id == id }?.onDemandOptions?.get(0)
        }

        // The current vehicle size is carried over by id into the new option's add-ons, so it
        // becomes null if the new option does not offer it.
        this.vehicleSizeOption =
            if (this.onDemandOption == null || this.vehicleSizeOption == null) {
                null
            } else {
                this.onDemandOption?.vehicleSizeAddOns?.firstOrNull { it.id == this.vehicleSizeOption?.id }
            }
    }

    fun setVehicleSizeOption(id: String) {
        // Null when no on-demand option is selected or the id is not among its vehicle size
        // add-ons.
        this.vehicleSizeOption = this.onDemandOption?.vehicleSizeAddOns?.firstOrNull { it.id == id }
    }

    private fun isVehicleSizeRequired(): Boolean = this.onDemandOption?.vehicleSizeAddOns?.isNotEmpty() ?: false

    fun getAddOnIds(): List<String>? {
        // The vehicle size id comes first, followed by the optional add-on ids; the list is always
        // built and is empty when nothing is selected.
        val addOnIds = mutableListOf<String>()

        this.vehicleSizeOption?.let { option ->
            option.id?.let { id ->
                addOnIds.add(id)
            }
        }

        addOnIds.addAll(selectedOptionalAddOns)

        return addOnIds
    }

    /**
     * Empty without a preview, or when the selected option offers no vehicle size add-ons.
     */
    fun getVehicleOptions(): List<AddOnModel> = if (this.ticketPreview == null) {
        listOf()
    } else if (!showVehicleSizeOptions) {
        listOf()
    } else {
        this.onDemandOption?.vehicleSizeAddOns ?: listOf()
    }

    val quoteIds: List<String>
        get() {
            // One entry per preview quote in preview order, taken from its first option; a custom
            // selection is appended last, so ids [A, C] with custom B give [A, C, B].
            val quoteIds =
                this.ticketPreview
                    ?.quotes
                    ?.map { it.onDemandOptions.firstOrNull()?.id ?: "" }
                    ?.toMutableList()
                    ?: mutableListOf()

            if (isCustomQuote()) {
                this.onDemandOption?.id?.let { onDemandId ->
                    quoteIds.add(onDemandId)
                }
            }

            return quoteIds
        }

    val canPurchase: Boolean
        get() {
            // Phone verification is checked only when starting a new session; extending skips it.
            val accountPhoneVerified = if (!isExtend()) {
                this.account?.isPhoneVerified ?: false
            } else {
                true
            }

            // Requires an option, a vehicle size whenever the option offers any, either an
            // existing ticket or both a payment method and a vehicle, and the phone check above.
            return this.onDemandOption != null &&
                ((isVehicleSizeRequired() && this.vehicleSizeOption != null) || !isVehicleSizeRequired()) &&
                (this.ticket != null || (this.paymentMethod != null && this.vehicle != null)) &&
                accountPhoneVerified
        }

    val location: Location?
        get() = if (isExtend()) {
            this.ticket?.location
        } else {
            this.ticketPreview?.location
        }

    val pageName: String
        get() = if (isExtend()) {
            "StartExtend"
        } else if (canPurchase) {
            "StartSession"
        } else {
            "SelectRate"
        }

    val showVehicleSizeOptions: Boolean
        get() {
            return this.onDemandOption?.vehicleSizeAddOns?.isNotEmpty() ?: false
        }

    fun getOnDemandOptionFromId(id: String, quoteMapper: QuoteToQuoteModelMapper): OnDemandOptionModel? =
        if (this.onDemandOption?.id == id) {
            this.onDemandOption
        } else {
            this.ticketPreview?.quotes
                ?.map { quoteMapper.map(it) }
                ?.firstOrNull { it.onDemandOptions?.get(0)?.id == id }
                ?.onDemandOptions?.get(0)
        }
}
