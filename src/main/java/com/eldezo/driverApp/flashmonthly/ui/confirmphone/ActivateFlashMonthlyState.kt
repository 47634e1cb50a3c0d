package com.eldezo.driverApp.flashmonthly.ui.confirmphone

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.R

/**
 * The activate-monthly-parking screen: whether the send-code button may be pressed, the
 * registration progress text ([info]), an error dialog when one is shown, and the screen's
 * handlers.
 */
data class ActivateFlashMonthlyState(
    val enableSendCodeButton: Boolean = true,
    val info: String? = null,
    val errorDialog: ActivateFlashErrorDialog? = null,
    val onEnableSendCodeButton: (Boolean) -> Unit = {},
    val onSendCodeButtonClick: () -> Unit = {},
    val onHelpCenterLinkClick: () -> Unit = {},
    val onBackClick: () -> Unit = {}
)

/**
 * An error on the activate screen; [errorInfo] is the diagnostic text of the failure.
 */
data class ActivateFlashErrorDialog(
    @DrawableRes val errorIcon: Int? = null,
    @StringRes val errorTitle: Int? = R.string.title_somethingWentWrong,
    @StringRes val errorMessage: Int? = null,
    @StringRes val buttonText: Int = R.string.action_ok,
    val errorInfo: String? = null,
    val onDismissErrorDialog: () -> Unit = {}
)
