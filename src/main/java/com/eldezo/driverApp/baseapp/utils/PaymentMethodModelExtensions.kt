/*
 * Turns a PaymentMethodModel or a raw card type into display text and drawable resources for
 * payment rows. Each function is a when-chain where the first true branch wins. Google Pay and
 * enterprise cards are checked first, then business profile or credit card, and string-based
 * card-type helpers come last. getFormattedLabel and getFormattedDescription work as a pair. A
 * card with a label shows the label as its title and the abbreviation as its description. An
 * unlabelled card shows the abbreviation as its title and no description.
 */
package com.eldezo.driverApp.baseapp.utils

import android.content.Context

import androidx.annotation.DrawableRes

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.extensions.isAmexCard
import com.eldezo.driverApp.core.util.extensions.isBusinessProfile
import com.eldezo.driverApp.core.util.extensions.isCreditCard
import com.eldezo.driverApp.core.util.extensions.isDiscoverCard
import com.eldezo.driverApp.core.util.extensions.isEnterpriseCard
import com.eldezo.driverApp.core.util.extensions.isGooglePay
import com.eldezo.driverApp.core.util.extensions.isMasterCard
import com.eldezo.driverApp.core.util.extensions.isVisaCard

/**
 * Only Discover, Mastercard and Amex get a localized abbreviation. Any other type, Visa included,
 * keeps its raw text, so type "Visa" with "1234" gives "Visa 1234".
 */
fun getAbbreviatedCreditCard(context: Context, cardType: String, lastFour: String) =
    when {
        isDiscoverCard(cardType) ->
            context.getString(R.string.title_discover_abbreviation) + " " + lastFour
        isMasterCard(cardType) ->
            context.getString(R.string.title_mastercard_abbreviation) + " " + lastFour
        isAmexCard(cardType) ->
            context.getString(R.string.title_americanExpress_abbreviation) + " " + lastFour
        else ->
            cardType + " " + lastFour
    }

/**
 * For every input this produces exactly the same text as getAbbreviatedCreditCard.
 */
fun getAbbreviatedCreditCardEndingIn(context: Context, cardType: String, lastFour: String) =
    when {
        isDiscoverCard(cardType) ->
            context.getString(R.string.title_discover_abbreviation) + " " + lastFour
        isMasterCard(cardType) ->
            context.getString(R.string.title_mastercard_abbreviation) + " " + lastFour
        isAmexCard(cardType) ->
            context.getString(R.string.title_americanExpress_abbreviation) + " " + lastFour
        else ->
            cardType + " " + lastFour
    }

/**
 * A model with no credit card reaches the last branch with an empty type and last four, so the
 * result is just the separating space. An enterprise account with no name gives an empty string.
 */
fun PaymentMethodModel.getAbbreviatedPaymentMethod(context: Context) =
    when {
        isGooglePay -> context.getString(R.string.title_googlePay)
        isEnterpriseCard -> enterpriseAccount?.name ?: ""
        else -> getAbbreviatedCreditCard(
            context,
            creditCard?.type ?: "",
            creditCard?.lastFour ?: ""
        )
    }

fun PaymentMethodModel.getAbbreviatedPaymentMethodEndingIn(context: Context) =
    when {
        isGooglePay -> context.getString(R.string.title_googlePay)
        isEnterpriseCard -> enterpriseAccount?.name ?: ""
        else -> getAbbreviatedCreditCardEndingIn(context,
            creditCard?.type ?: "",
            creditCard?.lastFour ?: ""
        )
    }

fun PaymentMethodModel.getAbbreviatedPaymentMethodOrLabel(context: Context) =
    when {
        isGooglePay -> context.getString(R.string.title_googlePay)
        isEnterpriseCard -> enterpriseAccount?.name ?: ""
        // A non-empty label wins over the abbreviation. Unlike getFormattedLabel, a label of only
        // whitespace counts as present here.
        creditCard?.label.isNullOrEmpty().not() -> creditCard?.label ?: ""
        else -> getAbbreviatedCreditCard(
            context,
            creditCard?.type ?: "",
            creditCard?.lastFour ?: ""
        )
    }

/**
 * Unrecognized types fall back to the Visa icon, not a generic one.
 */
@DrawableRes
fun getCreditCardImageRes(cardType: String): Int =
    when {
        isVisaCard(cardType) -> R.drawable.ic_card_visa
        isMasterCard(cardType) -> R.drawable.ic_card_mastercard
        isDiscoverCard(cardType) -> R.drawable.ic_card_discover
        isAmexCard(cardType) -> R.drawable.ic_card_amex
        else -> R.drawable.ic_card_visa
    }

fun PaymentMethodModel.getFormattedDescription(context: Context): String =
    when {
        isGooglePay -> ""
        isEnterpriseCard -> ""
        // This is checked before isCreditCard, so a model matching both gets its abbreviation as a
        // description even without a label.
        isBusinessProfile -> this.getAbbreviatedPaymentMethod(context)
        isCreditCard -> {
            // requireNotNull throws IllegalArgumentException if isCreditCard holds but creditCard
            // is null. A blank label yields no description, because getFormattedLabel then shows
            // the abbreviation as the title.
            if (requireNotNull(this.creditCard).label.isBlank()) {
                ""
            } else {
                this.getAbbreviatedPaymentMethod(context)
            }
        }
        else -> ""
    }

fun PaymentMethodModel.getFormattedLabel(context: Context): String =
    when {
        isGooglePay -> context.getString(R.string.title_googlePay)
        isEnterpriseCard -> requireNotNull(this.enterpriseAccount).name
        isBusinessProfile -> context.getString(R.string.title_businessProfile)
        isCreditCard -> {
            val creditCard = requireNotNull(this.creditCard)
            // isBlank is used here, so a label of only spaces is replaced by the abbreviation.
            if (creditCard.label.isBlank()) {
                this.getAbbreviatedPaymentMethod(context)
            } else {
                creditCard.label
            }
        }
        else -> ""
    }

fun PaymentMethodModel.getIconContentDescription(context: Context): String =
    when {
        isGooglePay -> context.getString(R.string.title_googlePay)
        isEnterpriseCard -> this.enterpriseAccount?.name ?: ""
        else -> this.creditCard?.type ?: ""
    }

/**
 * Returns the label if it is non-empty, otherwise the card_item_title string formatted with the
 * last four. It returns null only when neither exists, which includes having no credit card at
 * all.
 */
fun PaymentMethodModel.getLabel(context: Context): String? {
    val label = creditCard?.label
    val lastFour = creditCard?.lastFour
    return if (!label.isNullOrEmpty()) {
        label
    } else if (lastFour != null) {
        context.getString(R.string.card_item_title, lastFour)
    } else {
        null
    }
}

/**
 * Business profiles and enterprise cards share one icon. Unlike getCreditCardImageRes, unknown
 * card types get the generic payment icon. The card checks here are called on the model itself
 * rather than on a type string.
 */
@DrawableRes
fun PaymentMethodModel.getListItemImageRes() =
    when {
        isGooglePay -> R.drawable.ic_card_google_pay
        isBusinessProfile -> R.drawable.ic_business
        isEnterpriseCard -> R.drawable.ic_business
        isVisaCard() -> R.drawable.ic_card_visa
        isMasterCard() -> R.drawable.ic_card_mastercard
        isDiscoverCard() -> R.drawable.ic_card_discover
        isAmexCard() -> R.drawable.ic_card_amex
        else -> R.drawable.ic_payment_method
    }
