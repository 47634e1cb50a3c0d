/*
 * The login screen state: the route to show next, plus the email, phone, new-user flag and account
 * collected so far.
 */
package com.eldezo.driverApp.login.universallogin

import com.eldezo.driverApp.core.model.AccountModel

data class UniversalLoginState(
    var currentDisplay: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var isNewUser: Boolean = false,
    var account: AccountModel? = null,
    var startFromPhone: Boolean = false,
)
