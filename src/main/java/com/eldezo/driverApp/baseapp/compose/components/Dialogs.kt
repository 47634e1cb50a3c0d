/*
 * Provides reusable Compose dialogs in the AppTheme3 look, plus helpers that adjust the window of
 * the dialog hosting them. CancelDialog wraps Material3 AlertDialog with a confirm button and a
 * go-back button. DisplayErrorDialog wraps a plain Dialog around DialogContent, a card whose icon,
 * title, message, caption and action button each appear only when their argument is non-null.
 * SetStatusBarAppearance and SetUpEdgeToEdgeDialog reach the hosting window by casting LocalView's
 * parent to DialogWindowProvider, so they must be called from content composed inside a Dialog, or
 * the cast throws.
 */
package com.eldezo.driverApp.baseapp.compose.components

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Renders CancelDialog with the booking-cancel strings; its no-op callbacks leave the buttons
 * inert in the preview.
 */
@Preview(showBackground = true)
@Composable
fun AlertDialogPreview() {
    AppTheme3 {
        CancelDialog(
            titleRes = R.string.alert_cancel_booking_title,
            messageRes = R.string.alert_cancel_booking_message,
            confirmRes = R.string.alert_cancel_booking_cancel_here,
            dismissRes = R.string.alert_cancel_booking_go_back,
            onDismissClick = {},
            onConfirmClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ErrorDialogPreview() {
    AppTheme3 {
        DisplayErrorDialog(
            R.drawable.ic_info,
            R.string.extend_parking_failure_title,
            R.string.extend_parking_failure_msg,
            R.string.btn_ok,
            onDismiss = {},
            onButtonClick = {}
        )
    }
}

/**
 * Null icon and button ids show the minimal card: just the close icon, the title and the message.
 */
@Preview(showBackground = true)
@Composable
fun ErrorDialogNoButtonNoImagePreview() {
    AppTheme3 {
        DisplayErrorDialog(
            null,
            R.string.delete_vehicle_failure_title,
            R.string.delete_vehicle_failure_msg,
            null,
            onDismiss = {},
            onButtonClick = {}
        )
    }
}


/**
 * A tap outside, back press and the dismiss button all call onDismissClick, so the caller cannot
 * tell them apart. The confirm label uses the theme's error colour, while every other text uses
 * textPrimary.
 */
@Composable
fun CancelDialog(
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmRes: Int,
    @StringRes dismissRes: Int
) {
    AlertDialog(
        onDismissRequest = onDismissClick,
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(
                    text = stringResource(confirmRes),
                    color = AppTheme3.colors.error,
                    style = AppTheme3.typography.body_m_bold
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissClick) {
                Text(
                    text = stringResource(dismissRes),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m_bold
                )
            }
        },
        title = {
            Text(
                text = stringResource(titleRes),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.title_m
            )
        },
        text = {
            Text(
                text = stringResource(messageRes),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m
            )
        },
        shape = RoundedCornerShape(2.dp),
        containerColor = AppTheme3.colors.background
    )
}

/**
 * onDismiss is passed on as DialogContent's onCloseClick, so the close icon and an outside
 * dismissal share one callback. Neither callback hides the dialog itself, so the caller must stop
 * composing it in response.
 */
@Composable
fun DisplayErrorDialog(
    @DrawableRes iconRes: Int?,
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int?,
    @StringRes buttonRes: Int?,
    caption: String? = null,
    onDismiss: () -> Unit,
    onButtonClick: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        DialogContent(iconRes, titleRes, messageRes, buttonRes, caption, onDismiss, onButtonClick)
    }
}

@Composable
fun DialogContent(
    @DrawableRes iconRes: Int?,
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int?,
    @StringRes buttonRes: Int?,
    caption: String?,
    onCloseClick: () -> Unit = {},
    onButtonClick: () -> Unit = {}
) {
    val parentView = LocalView.current.parent as View
    CustomCard(elevation = 8.dp) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 20.dp,
                    horizontal = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close icon is always shown, right-aligned. Because clickable comes first in the
            // modifier chain, the tap area covers the 48dp minimum height and the bottom padding,
            // not just the drawn image.
            Image(
                painter = painterResource(id = R.drawable.ic_close_blue),
                contentDescription = stringResource(id = R.string.accessibility_close),
                modifier = Modifier
                    .clickable { onCloseClick.invoke() }
                    .sizeIn(minHeight = 48.dp)
                    .align(Alignment.End)
                    .padding(bottom = 8.dp)
            )
            // Each optional block below is skipped entirely on a null argument, including its
            // padding, so the spacing closes up. For example, without a title, the message sits
            // directly under the icon's 16dp gap.
            iconRes?.let { icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp)
                )
            }
            titleRes?.let { title ->
                Text(
                    text = stringResource(title),
                    modifier = Modifier
                        .padding(bottom = 14.dp)
                        .fillMaxWidth(),
                    color = AppTheme3.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.title_m
                )
            }
            messageRes?.let { message ->
                Text(
                    text = stringResource(message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    color = AppTheme3.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_m
                )
            }
            // Unlike the other texts, the caption is a plain String rather than a resource id, so
            // it can carry text built at runtime. It uses the tertiary colour and the small body
            // style.
            caption?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    color = AppTheme3.colors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s
                )
            }
            // sizeIn comes before padding, so the 48dp minimum includes the 20dp top and 4dp
            // bottom padding. That leaves the button itself at least 24dp high.
            buttonRes?.let { buttonLabel ->
                CustomSecondaryButton(
                    textRes = buttonLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(minHeight = 48.dp)
                        .padding(top = 20.dp, bottom = 4.dp),
                    onClick = onButtonClick,
                )
            }
        }
    }
}

/**
 * Sets bar icon colours on the hosting dialog window and flips them to the opposite appearance
 * when the effect ends.
 */
@Composable
fun SetStatusBarAppearance(isDarkTheme: Boolean) {
    val parentView = LocalView.current.parent as View

    fun applyStatusBar(isDarkTheme: Boolean, parentView: View) {
        val window = (parentView as DialogWindowProvider).window
        val windowCompat = WindowInsetsControllerCompat(window, window.decorView)
        // Light status bar appearance means dark icons, so it is the inverse of isDarkTheme,
        // and true gives light icons.
        windowCompat.isAppearanceLightStatusBars = !isDarkTheme
        windowCompat.isAppearanceLightNavigationBars = !isDarkTheme
    }

    // Keyed on isDarkTheme, so a change first runs the old onDispose, then the new effect. Traced
    // from false to true: initially the light flag is set true (dark icons). The dispose call
    // applies !false, giving false, and the new effect applies true, also giving false. Leaving
    // composition while isDarkTheme is false sets the flag false.
    DisposableEffect(isDarkTheme) {
        applyStatusBar(isDarkTheme, parentView)
        // Switch to the opposite appearance when the effect leaves
        onDispose {
            applyStatusBar(!isDarkTheme, parentView)
        }
    }
}

/**
 * Runs its window calls directly on every recomposition rather than inside an effect. Repeating
 * them is harmless, since addFlags only ORs in a flag and setLayout sets the same size.
 */
@Composable
fun SetUpEdgeToEdgeDialog() {
    val parentView = LocalView.current.parent as View
    val window = (parentView as DialogWindowProvider).window
    // Lets the window draw the system bar backgrounds itself. Together with the MATCH_PARENT
    // layout below, the dialog spans the whole screen instead of wrapping its content.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT
    )
    // setFitInsetsTypes and setFitInsetsSides exist only from API 30. A value of 0 means no inset
    // types and no sides are fitted, so content can extend under the status and navigation bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Disable fit to screen for dialogs
        window.attributes.setFitInsetsTypes(0)
        window.attributes.setFitInsetsSides(0)
    }
}
