/*
 * Copies the eight fields of a stored AccountEntity into an AccountModel by name, one for one with
 * no conversion or defaults; a field added to either type is not carried over unless it is added
 * here too.
 */
package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity

import javax.inject.Inject

class AccountEntityToAccountModelMapper @Inject constructor() : ModelMapper<AccountEntity, AccountModel> {
    override fun map(model: AccountEntity): AccountModel {
       return AccountModel(
            id = model.id,
            email = model.email,
            firstName = model.firstName,
            lastName = model.lastName,
            phoneNumber = model.phoneNumber,
            isPhoneVerified = model.isPhoneVerified,
            isMarketingAllowed = model.isMarketingAllowed,
            feedbackReminder =  model.feedbackReminder
        )
    }
}
