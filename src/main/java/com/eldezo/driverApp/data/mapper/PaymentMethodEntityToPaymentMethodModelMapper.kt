/*
 * Converts a stored payment method entity into the core payment method model. map builds each
 * nested part through a private helper that returns null when the entity's matching embedded value
 * is null, and turns the stored type string into a PaymentType. The helpers read only the entity
 * passed in and share no state, so their call order inside map does not matter.
 */
package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.model.AddressModel
import com.eldezo.driverApp.core.model.BusinessProfileModel
import com.eldezo.driverApp.core.model.CreditCardModel
import com.eldezo.driverApp.core.model.EnterpriseAccountModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity
import javax.inject.Inject

class PaymentMethodEntityToPaymentMethodModelMapper @Inject constructor() :
    ModelMapper<PaymentMethodEntity, PaymentMethodModel> {

    override fun map(model: PaymentMethodEntity): PaymentMethodModel {
        // The model's type comes from paymentMethodType, while the credit card, enterprise and
        // business profile parts are filled separately, so a model can carry a type that has no
        // matching part set.
        return PaymentMethodModel(
            id = model.id,
            isDefault = model.isDefault,
            type = paymentMethodType(model),
            creditCard = creditCardModelOrNull(model),
            enterpriseAccount = enterpriseAccountModelOrNull(model),
            businessProfile = businessProfileModelOrNull(model),
            address = addressModelOrNull(model)
        )
    }

    /**
     * Copies every address field unchanged, coordinates and timezone included; a null address
     * yields a null model address.
     */
    private fun addressModelOrNull(model: PaymentMethodEntity) = model.address?.run {
        AddressModel(
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            postalCode = postalCode,
            country = country,
            coordinates = coordinates,
            timezone = timezone
        )
    }

    private fun businessProfileModelOrNull(model: PaymentMethodEntity) = model.businessProfile?.run {
        BusinessProfileModel(
            id = id,
            email = email
        )
    }

    /**
     * The card model's type is the card's own type field, not the payment method type decided by
     * paymentMethodType.
     */
    private fun creditCardModelOrNull(model: PaymentMethodEntity): CreditCardModel? {
        return model.creditCard?.run {
            CreditCardModel(
                lastFour = lastFour,
                type = type,
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                postalCode = postalCode,
                label = label
            )
        }
    }

    private fun enterpriseAccountModelOrNull(model: PaymentMethodEntity) = model.enterpriseAccount?.run {
        EnterpriseAccountModel(
            id = id,
            name = name,
        )
    }

    /**
     * Checks ignoring case in the order business profile, enterprise, credit card; for example
     * "ENTERPRISE" gives PaymentType.ENTERPRISE, while a string matching none of the three falls
     * to the else branch and also gives CREDIT_CARD.
     */
    private fun paymentMethodType(model: PaymentMethodEntity) = when {
        model.type.equals(BUSINESS_PROFILE, true) -> PaymentType.BUSINESS_PROFILE
        model.type.equals(ENTERPRISE_CARD, true) -> PaymentType.ENTERPRISE
        model.type.equals(CREDIT_CARD, true) -> PaymentType.CREDIT_CARD
        else -> PaymentType.CREDIT_CARD
    }

    /**
     * These values are compared with the raw type that PaymentMethodToPaymentMethodEntityMapper
     * copies from the SDK; its enterprise check uses "Enterprise", which equals ENTERPRISE_CARD
     * when case is ignored.
     */
    companion object {
        const val CREDIT_CARD = "credit_card"
        const val BUSINESS_PROFILE = "business_profile"
        const val ENTERPRISE_CARD = "enterprise"
    }

}
