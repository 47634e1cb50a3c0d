/*
 * An immutable snapshot of the account screen, whose defaults describe a logged-out, idle screen
 * with empty option lists and a no-op sign-in action.
 */
package com.eldezo.driverApp.home.account.ui

data class AccountUIState(
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val accountOptions: List<OptionItem> = emptyList(),
    val moreOptions: List<OptionItem> = emptyList(),
    val onSignInClick: () -> Unit = {},
    val isContinueEnabled: Boolean = true,
    val userEmail: String? = null,
    val name: String? = null,
)
