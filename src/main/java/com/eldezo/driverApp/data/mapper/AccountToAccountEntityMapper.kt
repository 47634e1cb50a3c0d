/*
 * Builds an AccountEntity from an SDK Account for local storage, copying eight fields straight
 * across.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.account.Account
import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity

import javax.inject.Inject

class AccountToAccountEntityMapper @Inject constructor() : ModelMapper<Account, AccountEntity> {
    override fun map(model: Account): AccountEntity {
        // Arguments are positional, so their order must match AccountEntity's constructor
        // parameter order.
        return AccountEntity(
                model.id,
                model.email,
                model.firstName,
                model.lastName,
                model.phoneNumber,
                model.isPhoneVerified,
                model.isMarketingAllowed,
                model.feedbackReminder
        )
    }
}
