/*
 * Shows a toast as a bottom-centred popup whose icon and colours are chosen from a ToastType.
 * CustomToast builds a spoken description from the type, title and message and announces it when
 * the view opens. It also starts a timer that calls onClose, then wraps the private Toast layout
 * in a Popup. Nothing here hides the toast on its own, so the caller must stop composing
 * CustomToast, for example from onClose. The previews call Toast directly, with no popup, timer or
 * announcement.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/**
 * A customizable, accessible Toast component that displays a message with a title, icon, and optional close action.
 * The toast appears as a popup at the bottom center of the screen and includes automatic accessibility announcements.
 *
 * Example usage:
 * ```kotlin
 * CustomToast(
 *     title = "Error",
 *     message = "Something went wrong",
 *     type = ToastType.CriticalToast,
 *     modifier = Modifier
 *         .fillMaxWidth(),
 *     onClose = { /* Handle toast close */ },
 *     duration = 3000
 * )
 * ```
 *
 * @param modifier Modifier to be applied to the toast
 * @param title Simple text title of the toast
 * @param message Support message of the toast
 * @param type The type of the toast
 * @param onClose callback when the close button is pressed
 * @param duration Duration in milliseconds before the toast automatically closes. Set to null to disable auto-close.
 */
@Composable
fun CustomToast(
    modifier: Modifier = Modifier,
    title: String,
    message: String?,
    type: ToastType = ToastType.CriticalToast,
    onClose: () -> Unit = {},
    duration: Long? = 3000
) {
    // Keyed on title and message, so the string is rebuilt only when one of those changes. It
    // starts with the simple class name of type and the title, then adds ". message" only when
    // message is neither null nor blank. With message "  ", only the name and title are spoken.
    val contentDescription = remember(title, message) {
        buildString {
            append("${type.javaClass.simpleName} $title")
            if (!message.isNullOrBlank()) append(". $message")
        }
    }
    // The host View is needed because the announcement goes through the platform accessibility
    // API, not through Compose semantics.
    val view = LocalView.current
    // Keyed on the description, so recomposing with the same text does not announce again, while a
    // new title or message announces once more.
    LaunchedEffect(contentDescription) {
        view.announceForAccessibility(contentDescription)
    }

    // The when covers every case without an else, so a new ToastType case will not compile until
    // it is given an icon here.
    val icon = when (type) {
        ToastType.CriticalToast -> Icons.Default.Error
        ToastType.InformationalToast -> Icons.Default.Info
        ToastType.SuccessToast -> Icons.Default.CheckCircle
        ToastType.WarningToast -> Icons.Default.Warning
    }

    // Returns the border, text and icon colours as a Triple. Only SuccessToast gives the icon a
    // colour different from its text.
    val (borderColor, contentColor, iconColor) = when (type) {
        ToastType.CriticalToast -> Triple(
            AppTheme3.colors.toastCriticalBorder,
            AppTheme3.colors.criticalText,
            AppTheme3.colors.criticalText
        )

        ToastType.InformationalToast -> Triple(
            AppTheme3.colors.toastInfoBorder,
            AppTheme3.colors.informationText,
            AppTheme3.colors.informationText
        )

        ToastType.SuccessToast -> Triple(
            AppTheme3.colors.toastSuccessBorder,
            AppTheme3.colors.successText,
            AppTheme3.colors.successIcon
        )

        ToastType.WarningToast -> Triple(
            AppTheme3.colors.toastWarningBorder,
            AppTheme3.colors.warningText,
            AppTheme3.colors.warningText
        )
    }

    // Keyed on Unit, so the timer starts once when the toast enters composition and recomposition
    // does not restart it. If the toast leaves composition before the delay ends, the coroutine is
    // cancelled and onClose is not called. With duration 3000, onClose runs after three seconds.
    // With null, awaitCancellation suspends until the toast leaves composition, so it never closes
    // by itself.
    LaunchedEffect(Unit) {
        if (duration != null) {
            delay(duration)
            onClose()
        } else {
            awaitCancellation()
        }
    }

    // Popup draws in its own window above the screen content, anchored to the bottom centre.
    Popup(
        alignment = Alignment.BottomCenter
    ) {
        // Merging descendants lets accessibility services treat the title, message and close
        // button as one node. The caller's modifier goes to the inner card, not to this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { },
            contentAlignment = Alignment.TopStart
        ) {
            // The padding keeps a 16dp side margin and an 8dp vertical gap between the card and
            // the screen edges.
            Toast(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                vector = icon,
                title = title,
                message = message,
                borderColor = borderColor,
                contentColor = contentColor,
                iconColor = iconColor,
                onClose = onClose
            )
        }
    }
}

@Preview("Critical Toast (Default)", showBackground = true)
@Composable
private fun PreviewCriticalToast() {
    // Passing a null vector leaves out the icon, so these previews show only text, colours and the
    // close button.
    Column {
        Toast(
            vector = null,
            title = "Critical message title but large so we can see the whole toast being updated",
            message = "Body Content",
            borderColor = AppTheme3.colors.toastCriticalBorder,
            contentColor = AppTheme3.colors.criticalText,
            iconColor = AppTheme3.colors.criticalText
        )
    }
}

/**
 * Shows the informational palette with the same layout as the critical preview.
 */
@Preview("Informational Toast", showBackground = true)
@Composable
private fun PreviewInformationalToast() {
    val type = ToastType.InformationalToast
    Column {
        Toast(
            vector = null,
            title = "Informational message title",
            message = "Body Content",
            borderColor = AppTheme3.colors.toastInfoBorder,
            contentColor = AppTheme3.colors.informationText,
            iconColor = AppTheme3.colors.informationText
        )
    }
}

/**
 * Shows the success palette. Its icon colour uses the text colour, but no icon is drawn here
 * anyway.
 */
@Preview("Success Toast", showBackground = true)
@Composable
private fun PreviewSuccessToast() {
    val type = ToastType.SuccessToast
    Column {
        Toast(
            vector = null,
            title = "Success message title",
            message = "Body Content",
            borderColor = AppTheme3.colors.toastSuccessBorder,
            contentColor = AppTheme3.colors.successText,
            iconColor = AppTheme3.colors.successText
        )
    }
}

/**
 * Shows the warning palette.
 */
@Preview("Warning Toast", showBackground = true)
@Composable
private fun PreviewWarningToast() {
    Column {
        Toast(
            vector = null,
            title = "Warning message title",
            message = "Body Content",
            borderColor = AppTheme3.colors.toastWarningBorder,
            contentColor = AppTheme3.colors.warningText,
            iconColor = AppTheme3.colors.warningText
        )
    }
}

/**
 * Lays out the card: a top row with the optional icon, the title taking the remaining width
 * through weight(1f), and the close button. The message goes on its own line below that row.
 */
@Composable
private fun Toast(
    modifier: Modifier = Modifier,
    vector: ImageVector?,
    title: String,
    message: String?,
    borderColor: Color,
    contentColor: Color,
    iconColor: Color,
    onClose: () -> Unit = {}
) {
    // The card has 8dp rounded corners, a 3dp border in the type colour, no elevation, and the
    // theme background as its fill.
    CustomCard(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        containerColor = AppTheme3.colors.background,
        contentColor = contentColor,
        border = BorderStroke(3.dp, borderColor),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Main row with title and actions
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Icon
                if (vector != null) {
                    // The icon has no content description because the type is already spoken in
                    // the announcement built by CustomToast.
                    Icon(
                        imageVector = vector,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = iconColor
                    )
                }

                // Content
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Colour is inherited from the card's contentColor, so the title follows the
                    // toast type.
                    Text(
                        text = title,
                        style = AppTheme3.typography.body_m_bold,
                    )
                }

                // Close button
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(20.dp)
                ) {
                    // This is the only labelled element, so screen readers can still find and
                    // trigger the close action.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(20.dp)
                    )
                }
            }

            // Message always positioned underneath
            Spacer(modifier = Modifier.size(4.dp))
            // Only null skips the message, so a blank string still adds an empty text. The 4dp
            // spacer above is added either way.
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_s,
                )
            }
        }
    }
}
