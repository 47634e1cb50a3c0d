/*
 * Logs analytics for each entry state it receives: it sets the page name, then logs a submit
 * action, a page view and a Next action, in that order. The name logged matches the state, so
 * UsernameEntry logs UsernameSubmit and PasswordEntry logs PasswordSubmit.
 */
package com.ixlarix.android.auto.login.usernamepassword

import com.ixlarix.android.baseapp.analytics.Analytics
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitEventCollector(private val screen: UsernamePasswordScreen) : FlowCollector<EntryState> {
    override suspend fun emit(value: EntryState) {
        // Every emission logs again, so one collection can record several page views.
        // onSendPageAnalytics cancels the earlier collection before it starts this one.
        when(value) {
            EntryState.PasswordEntry -> {
                UsernamePasswordScreen.setPageName(screen, "AndroidAutoPasswordEntry")
                Analytics.addPageAction(screen, "PasswordSubmit")
                Analytics.trackPageView(screen, "PasswordEntry")
                Analytics.addPageAction(screen, "Next")
            }
            EntryState.UsernameEntry -> {
                UsernamePasswordScreen.setPageName(screen, "AndroidAutoUsernameEntry")
                Analytics.addPageAction(screen, "UsernameSubmit")
                Analytics.trackPageView(screen, "UsernameEntry")
                Analytics.addPageAction(screen, "Next")
            }
        }
    }
}
