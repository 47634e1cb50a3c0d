/*
 * Turns an SDK payment method into the entity stored in the local database. map copies the id, the
 * default flag and the raw type, then builds each embedded part through a helper that decides from
 * the SDK fields whether that part exists. The address and business profile parts depend only on
 * their own values, while the credit card and enterprise parts depend on the type and the profile
 * list. Two helpers throw when required values are missing, which aborts the whole mapping.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.payments.paymentmethod.PaymentMethod
import com.eldezo.driverApp.data.local.database.user.entity.AddressEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.BusinessProfileEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.CreditCardEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.EnterpriseAccountEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity
import javax.inject.Inject

class PaymentMethodToPaymentMethodEntityMapper @Inject constructor() :
    ModelMapper<PaymentMethod, PaymentMethodEntity> {

    /**
     * type is stored as the raw SDK string; PaymentMethodEntityToPaymentMethodModelMapper later
     * turns it into a PaymentType.
     */
    override fun map(model: PaymentMethod): PaymentMethodEntity {
        return PaymentMethodEntity(
            id = model.id,
            isDefault = model.isDefault,
            type = model.type,
            creditCard = creditCardEmbeddedOrNull(model),
            enterpriseAccount = enterpriseAccountEmbeddedOrNull(model),
            businessProfile = businessProfileEmbeddedOrNull(model),
            address = addressEmbeddedOrNull(model)
        )
    }

    /**
     * The address is copied field by field; a null SDK address gives a null embedded address.
     */
    private fun addressEmbeddedOrNull(model: PaymentMethod) = model.address?.run {
        AddressEmbedded(
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            postalCode = postalCode,
            country = country,
            coordinates = coordinates,
            timezone = timezone,
        )
    }

    private fun businessProfileEmbeddedOrNull(model: PaymentMethod): BusinessProfileEmbedded? {
        // Only the first business profile is stored and any further ones are dropped; an empty
        // list gives null.
        return model.businessProfiles.firstOrNull()?.run {
            BusinessProfileEmbedded(
                id = id,
                email = email
            )
        }
    }

    private fun creditCardEmbeddedOrNull(model: PaymentMethod): CreditCardEmbedded? {
        // A card part is built when the method has at least one business profile or its type
        // equals "credit_card" ignoring case. For example, type "CREDIT_CARD" with no profiles
        // builds one, so does a business profile method of any type, and type "enterprise" with no
        // profiles gives null.
        return if (model.businessProfiles.firstOrNull() != null || model.type.equals("credit_card", true)) {
            // Missing text fields become empty strings, but the expiration month and year must be
            // present: requireNotNull throws IllegalArgumentException, so map fails for the whole
            // method instead of storing a partial card.
            CreditCardEmbedded(
                lastFour = model.lastFour ?: "",
                type = model.cardType ?: "",
                expirationMonth = requireNotNull(model.expirationMonth),
                expirationYear = requireNotNull(model.expirationYear),
                postalCode = model.postalCode ?: "",
                label = model.label ?: "",
            )
        } else {
            null
        }
    }

    private fun enterpriseAccountEmbeddedOrNull(model: PaymentMethod): EnterpriseAccountEmbedded? {
        return model.run {
            when {
                // Matched ignoring case; requires a non-null accountId, otherwise this throws,
                // while a missing name becomes "".
                type.equals("Enterprise", true) -> {
                    EnterpriseAccountEmbedded(
                        id = requireNotNull(accountId),
                        name = accountName ?: "",
                    )
                }
                else -> null
            }
        }
    }

}
