/*
 * Applies each authentication event from the view model to the screen's loading flag, stored
 * username or password, or navigation, and then calls S1 in most branches. The two Ready events do
 * not call S1; they restart page analytics through onSendPageAnalytics. LoggedIn pops to the
 * screen marked DetailScreen and calls j when the screen is recent; otherwise it passes a new
 * SearchScreen to m and may pass this screen to q.
 */
package com.ixlarix.android.auto.login.usernamepassword

import com.ixlarix.android.auto.search.SearchScreen
import kotlinx.coroutines.flow.FlowCollector

internal class AuthEventCollector(private val screen: UsernamePasswordScreen) : FlowCollector<AuthEvent> {
    override suspend fun emit(value: AuthEvent) {
        val event = value
        // Clearing the flag first means only UsernameLoading and PasswordLoading leave it true.
        // For example, a PasswordChanged that follows PasswordLoading turns the spinner off on the
        // next build.
        UsernamePasswordScreen.setLoading(screen, false)
        when (event) {
            AuthEvent.Idle -> {}
            AuthEvent.UsernameLoading -> {
                UsernamePasswordScreen.setLoading(screen, true)
                screen.S1()
            }
            is AuthEvent.UsernameChanged -> {
                UsernamePasswordScreen.setLoading(screen, false)
                // Stored so the next username template build can apply it through the input
                // builder. Typing into the username field clears it again.
                UsernamePasswordScreen.setPrefilledUsername(screen, event.value)
                screen.S1()
            }
            // Neither Ready event calls S1 or touches loading beyond the reset above; both only
            // restart the analytics collection.
            AuthEvent.UsernameReady -> {
                screen.onSendPageAnalytics()
                return
            }
            is AuthEvent.PasswordChanged -> {
                UsernamePasswordScreen.setLoading(screen, false)
                UsernamePasswordScreen.setPassword(screen, event.value)
                screen.S1()
            }
            AuthEvent.UsernameDone -> screen.S1()
            AuthEvent.PasswordLoading -> {
                UsernamePasswordScreen.setLoading(screen, true)
                screen.S1()
            }
            AuthEvent.PasswordReady -> screen.onSendPageAnalytics()
            AuthEvent.LoggedIn -> {
                UsernamePasswordScreen.setLoading(screen, false)
                // isRecent is fixed when the screen is constructed, so the same login branch is
                // taken for the whole life of this screen.
                if (screen.isRecent) {
                    // ScreenManager.popTo unwinds the stack to the screen whose marker is
                    // DetailScreen.
                    screen.screenManager.popTo("DetailScreen")
                    screen.screenManager.j()
                } else {
                    screen.screenManager.m(
                        SearchScreen(
                            screen
                                .carContext
                        )
                    )
                    // This screen is handed to q only when shouldRemoveFromStack returns true, and
                    // only after m has already received the SearchScreen.
                    if (screen.shouldRemoveFromStack()) {
                        screen.screenManager.q(screen)
                    }
                }
                screen.S1()
            }
        }
    }
}
