/*
 * Keeps composable lambdas for the onboarding screen: a themed close icon, the screen itself
 * called with null, and a primary-colored Surface that hosts that screen lambda. The Surface reads
 * onBoardingScreenContent only when it composes.
 */
package com.eldezo.driverApp.onboarding.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.onboarding.R

/** Singleton @Composable lambdas used by the onboarding screen */
internal object ComposableSingletons_OnBoardingScreen {
    /** Close icon tinted with the onPrimary color */
    internal val closeIcon =
        @Composable {
            // The drawable, content description and tint are all resolved from resources and the
            // theme at composition time; onPrimary is the theme's color for content drawn over
            // primary.
            Icon(
                painter = painterResource(R.drawable.ic_close_15dp),
                contentDescription = stringResource(R.string.contentDescription_close),
                tint = AppTheme3.colors.onPrimary,
            )
        }

    /** Onboarding screen content */
    internal val onBoardingScreenContent = @Composable { OnBoardingScreen(null) }

    /** Full-size primary colored surface hosting [onBoardingScreenContent] */
    internal val onBoardingScreenSurface =
        @Composable {
            // Passing onBoardingScreenContent as the content slot draws OnBoardingScreen on a
            // primary background that fills all the space the parent allows.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme3.colors.primary,
                content = onBoardingScreenContent,
            )
        }
}
