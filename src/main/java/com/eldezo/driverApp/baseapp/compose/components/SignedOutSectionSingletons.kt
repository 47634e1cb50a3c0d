package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.R

object SignedOutSectionSingletons {
    /**
     * SignedInEmptyList with its defaults; previewSignedInEmptyListAlt renders the same thing.
     */
    val previewSignedInEmptyList = @Composable {
        SignedInEmptyList()
    }

    val previewSignInSignUpSection = @Composable {
        // Sign-in and sign-up callbacks are no-ops, so taps do nothing in the preview.
        SignInSignUpSection(
            title = R.string.title_parkingPassesCanBeFoundHere,
            subtitle = R.string.msg_signIntoViewPasses,
            termsOfService = R.string.msg_termsAndConditions,
            onSignInTapped = {},
            onSignUpTapped = {},
        )
    }

    val previewSignedOutSection = @Composable {
        SignedOutSection(
            title = R.string.title_noParkingPassesYet,
            subtitle = R.string.msg_parkingPassesWillAppearHere,
            termsOfService = R.string.terms_of_service_text,
        )
    }

    /**
     * Renders nothing; usable where a composable slot needs empty content.
     */
    val previewEmptyLambda = @Composable {
    }

    val previewSignedInEmptyListAlt = @Composable {
        SignedInEmptyList()
    }
}
