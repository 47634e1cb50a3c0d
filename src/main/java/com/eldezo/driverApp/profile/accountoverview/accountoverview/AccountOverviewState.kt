package com.eldezo.driverApp.profile.accountoverview.accountoverview

import androidx.annotation.StringRes

/**
 * The account overview screen: loading until the account arrives, then the account's fields, a
 * pending password reset status, a success message to show and a request to go back to the
 * overview page.
 */
data class AccountOverviewState(
    val isLoading: Boolean = true,
    val accountId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val isPhoneVerified: Boolean = false,
    val passwordResetEmailStatus: PasswordResetEmailStatus? = null,
    @StringRes val navigationResId: Int? = null,
    val shouldNavigate: Boolean = false,
)
