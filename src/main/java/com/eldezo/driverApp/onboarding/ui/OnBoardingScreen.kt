/*
 * Builds an onboarding screen in Jetpack Compose with a two-line headline, four feature rows, a
 * get-started button and a close icon. Each feature row joins a bold title and a regular
 * description into one styled text, followed by a downward arrow icon. The screen holds no state
 * of its own, and both buttons pass their clicks to the optional contract, so a null contract, as
 * in the preview, makes taps do nothing. The screen's root is a Box, so the button and close icon
 * are placed by their own alignment over the column rather than after it.
 */
package com.eldezo.driverApp.onboarding.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.onboarding.OnBoardingViewModelContract
import com.eldezo.driverApp.onboarding.R

/**
 * Renders one feature row, resolving the title and description resource ids during composition.
 */
@Composable
fun OnBoardingListItem(@StringRes title: Int, @StringRes description: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                // Both strings go into a single AnnotatedString, so the bold title and the regular
                // description wrap as one paragraph, and the separating space takes the regular
                // style.
                withStyle(style = AppTheme3.typography.body_l_bold.toSpanStyle()) {
                    append(stringResource(id = title))
                }
                withStyle(style = AppTheme3.typography.body_l.toSpanStyle()) {
                    append(" ")
                    append(stringResource(id = description))
                }
            },
            color = AppTheme3.colors.onPrimary,
        )

        // A null contentDescription marks the arrow as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = AppTheme3.colors.onPrimary,
        )
    }
}

/**
 * The preview passes a null contract, which the screen accepts because each callback uses a safe
 * call.
 */
@Preview
@Composable
fun OnBoardingPreview() {
    AppTheme3(false) {
        OnBoardingScreen(null)
    }
}

@Composable
fun OnBoardingScreen(contract: OnBoardingViewModelContract?) {
    // The Box stacks its children, and the column does not reserve room for the bottom button or
    // the close icon placed over it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // mergeDescendants groups the two headline texts into one accessibility node so they
            // are read together, and the empty block adds no further properties.
            Column(

                modifier = Modifier.semantics(mergeDescendants = true) {
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top padding applies only to the first headline line.
                Text(
                    text = stringResource(id = R.string.title_onboarding_parking),
                    modifier = Modifier.padding(top = 16.dp),
                    color = AppTheme3.colors.onPrimary,
                    style = AppTheme3.typography.headline_l
                )
                Text(
                    text = stringResource(id = R.string.title_onbording_unparalleled),
                    color = AppTheme3.colors.onPrimary,
                    style = AppTheme3.typography.headline_l
                )
            }
            // The rows appear in this fixed order, 20dp apart because of the parent column's
            // spacing.
            OnBoardingListItem(
                title = R.string.msg_onboardingSearch,
                description = R.string.msg_onboardingSearchDescription
            )
            OnBoardingListItem(
                title = R.string.msg_onboardingBook,
                description = R.string.msg_onboardingBookDescription
            )
            OnBoardingListItem(
                title = R.string.msg_onboardingFlash,
                description = R.string.msg_onboardingFlashDescription
            )
            OnBoardingListItem(
                title = R.string.msg_onboardingPark,
                description = R.string.msg_onboardingParkDescription
            )
        }


        // The button's colors invert the text colors, using onPrimary for the container and
        // primary for the label.
        CustomSecondaryButton(
            textRes = R.string.action_onboarding_letsGetStarted,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .align(Alignment.BottomCenter),
            containerColor = AppTheme3.colors.onPrimary,
            contentColor = AppTheme3.colors.primary,
            onClick = {
                contract?.onGetStartedClick()
            }
        )

        // The close button is aligned to the top end with its own padding, separate from the
        // column's, and a click calls onCloseButtonClick only when a contract is present.
        IconButton(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
                .align(Alignment.TopEnd), onClick = {
                contract?.onCloseButtonClick()
            }) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}
