/*
 * Renders a bordered card notification with an optional icon, a bold title, a close button and
 * optional body text. SnackBar turns a SnackBarType into an icon and theme colours, starts a timer
 * that calls onClose after duration milliseconds, and shows the card in a Popup at the bottom
 * centre. CustomSnackbar takes the icon and colours directly and draws the same card inline, with
 * no timer and no popup. Both hand drawing to the private SnackBarContent, which reads its
 * background, body colour and typography from AppTheme3.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import kotlinx.coroutines.delay

@Composable
fun CustomSnackbar(
    modifier: Modifier = Modifier,
    vector: ImageVector?,
    title: String,
    body: String,
    borderColor: Color,
    textColor: Color,
    iconColor: Color = textColor,
    dismissible: Boolean = true,
    onClose: () -> Unit = {}
) {
    // The caller decides when to remove this card, since onClose runs only from the close button
    // here. If iconColor is not given, the icon is tinted with textColor.
    SnackBarContent(
        modifier = modifier,
        vector = vector,
        title = title,
        body = body,
        borderColor = borderColor,
        textColor = textColor,
        iconColor = iconColor,
        onClose = onClose
    )
}

/**
 * Each preview places one SnackBar in a Column; the first leaves type at its default, so it shows
 * the critical style with a long title that wraps.
 */
@Preview(name = "Critical SnackBar (Default)", showBackground = true)
@Composable
private fun PreviewCriticalSnackBar() {
    Column {
        SnackBar(
            title = "Critical message title but large so we can see the whole snackbar being updated",
            body = "Body Content"
        )
    }
}

@Preview(name = "Informational SnackBar", showBackground = true)
@Composable
private fun PreviewInformationalSnackBar() {
    Column {
        SnackBar(
            title = "Informational message title",
            body = "Body Content",
            type = SnackBarType.InformationalSnackBar
        )
    }
}

@Preview(name = "Success SnackBar", showBackground = true)
@Composable
private fun PreviewSuccessSnackBar() {
    Column {
        SnackBar(
            title = "Success message title",
            body = "Body Content",
            type = SnackBarType.SuccessSnackBar
        )
    }
}

@Preview(name = "Warning SnackBar", showBackground = true)
@Composable
private fun PreviewWarningSnackBar() {
    Column {
        SnackBar(
            title = "Warning message title",
            body = "Body Content",
            type = SnackBarType.WarningSnackBar
        )
    }
}

@Composable
fun SnackBar(
    modifier: Modifier = Modifier,
    title: String,
    body: String?,
    type: SnackBarType = SnackBarType.CriticalSnackBar,
    onClose: () -> Unit = {},
    duration: Long = 3000
) {
    // Each branch yields the icon, border colour, text colour and icon colour, in that order, for
    // the destructuring. Only the success type uses a separate icon colour; the others tint the
    // icon with their text colour.
    val (vector, borderColor, textColor, iconColor) = when (type) {
        SnackBarType.CriticalSnackBar -> arrayOf(
            Icons.Default.Error,
            AppTheme3.colors.snackbarCriticalBorder,
            AppTheme3.colors.criticalText,
            AppTheme3.colors.criticalText
        )
        SnackBarType.InformationalSnackBar -> arrayOf(
            Icons.Default.Info,
            AppTheme3.colors.snackbarInfoBorder,
            AppTheme3.colors.informationText,
            AppTheme3.colors.informationText
        )
        SnackBarType.SuccessSnackBar -> arrayOf(
            Icons.Default.CheckCircle,
            AppTheme3.colors.snackbarSuccessBorder,
            AppTheme3.colors.successText,
            AppTheme3.colors.successIcon
        )
        SnackBarType.WarningSnackBar -> arrayOf(
            Icons.Default.Warning,
            AppTheme3.colors.snackbarWarningBorder,
            AppTheme3.colors.warningText,
            AppTheme3.colors.warningText
        )
    }

    // The block is remembered against duration and onClose so that recomposition reuses the same
    // suspend lambda while both stay the same. With the default 3000, onClose runs three seconds
    // after the effect starts.
    val stableBlock = remember(duration, onClose) {
        suspend {
            delay(duration)  // Wait for specified milliseconds
            onClose()           // Call onClose
        }
    }

    // Keyed on Unit, the effect starts once when SnackBar enters composition and is cancelled if
    // SnackBar leaves first, so onClose is then not called. A later change to duration or onClose
    // does not restart the timer.
    LaunchedEffect(Unit) {
        stableBlock()
    }

    // The popup is aligned to the bottom centre of the layout that holds it and is drawn above the
    // surrounding content.
    Popup(
        alignment = Alignment.BottomCenter
    ) {
        // arrayOf mixes ImageVector and Color values, so the destructured entries are typed only
        // by a common supertype. The casts restore their real types and match the order used in
        // the when branches.
        SnackBarContent(
            modifier = modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp),
            vector = vector as ImageVector,
            title = title,
            body = body,
            borderColor = borderColor as Color,
            textColor = textColor as Color,
            iconColor = iconColor as Color,
            onClose = onClose
        )
    }
}

@Composable
private fun SnackBarContent(
    modifier: Modifier = Modifier,
    vector: ImageVector?,
    title: String,
    body: String?,
    borderColor: Color,
    textColor: Color,
    iconColor: Color,
    onClose: () -> Unit = {}
) {
    // Modifier order matters here: padding comes after border, so the 16 dp inset lies inside the
    // 2 dp border with its 8 dp corners. The Card's own shape uses a 4 dp radius.
    Card(
        modifier = modifier
            .background(
                color = AppTheme3.colors.background
            )
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme3.colors.background,
            contentColor = textColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The icon is drawn only when a vector is given, and the vector's name is used as
                // its content description.
                vector?.let {
                    Icon(
                        imageVector = vector,
                        contentDescription = vector.name,
                        modifier = Modifier
                            .size(20.dp),
                        tint = iconColor,
                    )
                }
                // weight(1f) gives the title the width left over after the 20 dp icon, the 20 dp
                // close button and the 8 dp gaps.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = title,
                        style = AppTheme3.typography.body_m_bold
                    )
                }
                // A click here calls the same onClose that the timer calls, so onClose can run
                // twice when the user closes the card before the delay ends.
                IconButton(
                    modifier = Modifier.size(20.dp),
                    onClick = onClose
                ) {
                }

            }
            // The 4 dp spacer is added even when body is null, so the card keeps this gap below
            // the title row.
            Spacer(Modifier.size(4.dp))
            // A null body omits the second text. A non-null body is drawn in textPrimary rather
            // than the type's text colour.
            body?.let {
                Text(
                    text = body,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_s
                )
            }
        }
    }
}
