/*
 * Holds composable previews for the signed-in empty list, the sign-in/sign-up prompt and the
 * signed-out section, passing string resource IDs rather than literal text.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.R

object SignedOutSectionSingletons {
    val previewSignedInEmptyList = @Composable {
        SignedInEmptyList()
    }

    val previewSignInSignUpSection = @Composable {
        // The sign-in callback is a no-op, so taps do nothing in the preview.
        SignInSignUpSection(
            titleRes = R.string.title_parkingPassesCanBeFoundHere,
            bodyRes = R.string.msg_signIntoViewPasses,
            termsRes = R.string.msg_termsAndConditions,
            onSignInClick = {},
        )
    }

    /**
     * No sign-in callback is passed here, unlike the sign-in/sign-up preview above.
     */
    val previewSignedOutSection = @Composable {
        SignedOutSection(
            titleRes = R.string.title_noParkingPassesYet,
            bodyRes = R.string.msg_parkingPassesWillAppearHere,
            termsRes = R.string.terms_of_service_text,
        )
    }

    /**
     * The body is empty, so this preview renders nothing.
     */
    val previewEmptyLambda = @Composable {
    }

    /**
     * Makes the same default-argument call as previewSignedInEmptyList.
     */
    val previewSignedInEmptyListAlt = @Composable {
        SignedInEmptyList()
    }
}
