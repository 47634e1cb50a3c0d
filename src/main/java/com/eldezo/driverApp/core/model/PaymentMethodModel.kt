/*
 * Describes a payment method by id, default flag and type, with each detail field null unless
 * given; it is Parcelable, so it can travel in a Bundle, and nothing here ties the filled details
 * to type.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodModel(
    val id: String,
    val isDefault: Boolean,
    val type: PaymentType,
    val email: String? = null,
    val phoneNumber: String? = null,
    val creditCard: CreditCardModel? = null,
    val enterpriseAccount: EnterpriseAccountModel? = null,
    val businessProfile: BusinessProfileModel? = null,
    val adyenPaymentInfoModel: AdyenPaymentInfoModel? = null,
    val address: AddressModel? = null
) : Parcelable
