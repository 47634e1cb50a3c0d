/*
 * Turns each SignInSignUpAction collected from the fragment's view model into a call on that
 * fragment. The calls finish its activity, start Google sign-in, navigate to sign-in or sign-up,
 * or complete a successful sign-in.
 */
package com.eldezo.driverApp.login.signinsignup

import com.eldezo.driverApp.login.signin.SignInFragment
import com.eldezo.driverApp.login.signup.SignUpFragment
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(val fragment: SignInSignUpFragment) : FlowCollector<SignInSignUpAction> {
    override suspend fun emit(action: SignInSignUpAction) {
        handleAction(action)
    }

    private suspend fun handleAction(action: SignInSignUpAction) {
        when (action) {
            SignInSignUpAction.Finish -> fragment.activity?.finish()

            SignInSignUpAction.SignInWithGoogle -> fragment.signInWithGoogle()

            SignInSignUpAction.NavigateToSignIn -> fragment.navigateTo(SignInFragment.newInstance())

            // The sign-up screen is seeded with the view model's current account, read at the
            // moment this action arrives.
            SignInSignUpAction.NavigateToSignUp ->
                fragment.navigateTo(
                    SignUpFragment.newInstance(fragment.viewModel.currentAccount())
                )

            is SignInSignUpAction.Success -> {
                fragment.onGoogleSignInSuccess(action.account)
            }
        }
    }
}
