/*
 * Turns each AuthState emitted during LoginScreen's collection of the view model flow into
 * navigation or a toast. On success, a screen opened as recent pops itself and then pops to the
 * "DetailScreen" marker. Otherwise a new search screen is pushed on top. Errors show their message
 * in a short toast, and Idle does nothing.
 */
package com.ixlarix.android.auto.login

import androidx.car.app.CarToast
import com.ixlarix.android.auto.search.SearchScreen
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateCollector(private val screen: LoginScreen) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        handleAuthState(value)
    }

    private fun handleAuthState(state: AuthState) {
        when (state) {
            is AuthState.Success -> {
                if (screen.isRecent) {
                    // The login screen is removed first, and then popTo unwinds the stack to the
                    // screen carrying that marker.
                    screen.screenManager.pop()
                    screen.screenManager.popTo("DetailScreen")
                } else {
                    screen.screenManager
                        .push(
                            SearchScreen(screen.carContext)
                        )
                }
            }

            is AuthState.Error -> {
                val message = state.exception.message
                // An error whose exception has no message is dropped without any feedback to the
                // user.
                if (message != null) {
                    CarToast.makeText(screen.carContext, message, CarToast.LENGTH_SHORT).show()
                }
            }

            AuthState.Idle -> {
                // no-op
            }
        }
    }
}
