/*
 * Two full-screen error layouts styled with AppTheme3 colors and typography, plus their previews.
 * ErrorLoadingTryAgain shows a fixed logo, title and connectivity message, and passes its button
 * click to the caller's onTryAgain. ErrorWithImage shows a caller-supplied image, title and
 * message with no action. Both centre a padded column vertically and horizontally.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * TryAgain error page. Used to display a generic error encountered.
 */
@Composable
fun ErrorLoadingTryAgain(
    onTryAgain: () -> Unit = {}
) {
    // The Surface paints the theme's surface colour behind the page; ErrorWithImage has no
    // Surface, so whatever lies beneath it shows through.
    Surface(
        color = AppTheme3.colors.surface
    ) {
        // Centring on both axes keeps the block in the middle of the screen, and the 20dp side
        // padding limits how wide the text can grow.
        Column(
            modifier = Modifier.fillMaxSize().fillMaxWidth().padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The extra 40dp on each side narrows the logo to 80dp less than the column's inner
            // width.
            Image(
                painter = painterResource(R.drawable.ic_pass_logo),
                contentDescription = null, // decorative
                modifier = Modifier.padding(start = 40.dp, end = 40.dp)
            )

            Spacer(Modifier.size(30.dp))

            // With TextOverflow.Visible, a title that does not fit draws past its bounds instead
            // of being cut with an ellipsis.
            Text(
                text = stringResource(R.string.title_somethingWentWrong),
                modifier = Modifier.fillMaxWidth().padding(bottom = 9.dp),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.title_m,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible
            )

            // The 40dp inset makes the message wrap narrower than the full-width title above it.
            Text(
                text = stringResource(R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain),
                modifier = Modifier.padding(start = 40.dp, end = 40.dp),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.size(25.dp))

            // onTryAgain is passed straight through; with the default empty lambda, as in the
            // preview, the button does nothing.
            CustomTextButton(
                textRes = R.string.action_tryAgain,
                onClick = onTryAgain
            )
        }
    }
}

/**
 * Error Screen. Used in general to display some sort of erroneous condition
 */
@Composable
fun ErrorWithImage(
    @DrawableRes
    image: Int,
    @StringRes
    title: Int,
    @StringRes
    message: Int
) {
    // The three ids come from the caller and must name a drawable and strings; painterResource and
    // stringResource throw during composition for an id that cannot be found.
    Column(
        modifier = Modifier.fillMaxSize().fillMaxWidth().padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(image),
            contentDescription = null // decorative
        )
        Spacer(Modifier.size(20.dp))
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(start = 29.dp, end = 29.dp, bottom = 9.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_m,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible
        )
        // This message has no padding of its own, so it uses the column's full inner width, unlike
        // the 29dp inset title.
        Text(
            text = stringResource(message),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_m,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible
        )
    }
}

/**
 * The preview uses real resource ids because ErrorWithImage takes ids, not text.
 */
@Preview(name = "Sample Preview of Error Screen", showBackground = true)
@Composable
fun PreviewErrorScreen() {
    AppTheme3 {
        ErrorWithImage(
            image = R.drawable.ic_pass_logo,
            title = R.string.title_replaceCardFailed,
            message = R.string.msg_cardCouldNotBeReplacedOutsideOfThePresidioNetwork
        )
    }
}

@Preview(name = "Preview of Try Again Error", showBackground = true)
@Composable
fun PreviewTryAgainScreen() {
    AppTheme3 {
        ErrorLoadingTryAgain()
    }
}
