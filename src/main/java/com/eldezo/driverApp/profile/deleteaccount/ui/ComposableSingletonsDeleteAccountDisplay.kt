/*
 * Holds three stored composable lambdas: a centered top bar titled with the done-action string,
 * the delete-account screen, and the success screen.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.profile.R

object ComposableSingletonsDeleteAccountDisplay {
    internal val lambda1515306018: @Composable () -> Unit = @Composable {
        CustomCenteredTopAppBar(titleRes = R.string.profile_done_action)
    }

    internal val lambda715744281: @Composable () -> Unit = @Composable {
        // The screen model always gets its notice items for a verified phone, since the flag is
        // fixed to true here.
        DeleteAccountScreen(
                uiModel = DeleteAccountUiModel(
                    listItems = getNoticeItemList(isPhoneVerified = true)
                )
            )
    }

    internal val lambda871297836: @Composable () -> Unit = @Composable {
        SuccessScreen()
    }
}
