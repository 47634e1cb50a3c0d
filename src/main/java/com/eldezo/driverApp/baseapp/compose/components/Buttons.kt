/*
 * Defines a set of Material 3 button composables that share a 48dp minimum height and 8dp rounded
 * corners, each wrapping a single library Button or TextButton. The outlined, secondary and text
 * variants build their default content lambda from whichever of their icon and text inputs are
 * non-null, drawing them in icon-then-text order inside the button's row. The throttle, Google
 * login and Google Pay variants instead take `enabled` and an `isEnabledClick` callback from the
 * caller. A tap first reports false through that callback and then runs `onClick`, and while
 * `enabled` is false the content is swapped for a progress spinner. Private previews at the end
 * render several variants inside AppTheme3.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The default content lambda reads iconRes, textRes and text, so passing a custom `content` makes
 * all three unused. Text colour and icon tint are set explicitly from textColor, and both
 * container colours use the theme background. As a result a disabled button keeps the same fill
 * and the same text colour.
 */
@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    @StringRes textRes: Int? = null,
    text: String? = null,
    onClick: () -> Unit,
    textStyle: TextStyle = AppTheme3.typography.label_m,
    textColor: Color = AppTheme3.colors.textPrimary,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit = {
        iconRes?.let {
            // The 4dp padding separates the icon from the label, and its tint follows textColor so
            // icon and text match.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(4.dp),
                tint = textColor
            )
        }
        textRes?.let {
            Text(
                text = stringResource(textRes),
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
        text?.let {
            // textRes and text are independent; setting both draws the resource string followed by
            // the raw string as two Text elements.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
) {
    // heightIn is appended after the caller's modifier, so a fixed height set by the caller bounds
    // this 48dp minimum. Otherwise the button can grow taller with its content.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme3.colors.background,
            disabledContainerColor = AppTheme3.colors.background
        ),
        border = BorderStroke(1.dp, AppTheme3.colors.neutralBorder),
        content = content
    )
}

/**
 * There is no enabled parameter, so this Button is always enabled. The Text elements take no
 * explicit colour and inherit contentColor from the Button, but the default icon tint is fixed to
 * onSecondary. Overriding contentColor therefore recolours the text but not the icon.
 */
@Composable
fun CustomSecondaryButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    text: String? = null,
    onClick: () -> Unit,
    textStyle: TextStyle = AppTheme3.typography.label_m,
    iconModifier: Modifier = Modifier,
    containerColor: Color = AppTheme3.colors.secondary,
    contentColor: Color = AppTheme3.colors.onSecondary,
    content: @Composable RowScope.() -> Unit = {
        iconRes?.let {
            // iconModifier only reaches this default icon; a caller-supplied content lambda never
            // sees it.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = iconModifier,
                tint = AppTheme3.colors.onSecondary
            )
        }
        textRes?.let {
            Text(
                text = stringResource(textRes),
                style = textStyle
            )
        }
        text?.let {
            Text(
                text = text,
                style = textStyle
            )
        }
    }
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
        content = content
    )
}

/**
 * Colours come from the `enabled` flag captured by the default content lambda, not from the
 * TextButton's own content colour. For example, enabled=false paints both icon and text with
 * disabledColor (textTertiary by default). There is no raw-string parameter, so text comes only
 * from textRes or a custom content.
 */
@Composable
fun CustomTextButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    enabledColor: Color = AppTheme3.colors.secondary,
    disabledColor: Color = AppTheme3.colors.textTertiary,
    textStyle: TextStyle = AppTheme3.typography.label_m,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit = {
        iconRes?.let {
            // The icon is decorative and sized 24dp inside 4dp padding on each side, taking 24 + 4
            // + 4 = 32dp overall.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(4.dp).size(24.dp),
                tint = if (enabled) enabledColor else disabledColor,
            )
        }
        textRes?.let {
            // This 8dp padding is added inside whatever padding the TextButton already gives its
            // content.
            Text(
                text = stringResource(textRes),
                modifier = Modifier.padding(8.dp),
                color = if (enabled) enabledColor else disabledColor,
                style = textStyle
            )
        }
    },
) {
    // `enabled` reaches the TextButton as well, so a disabled button both ignores taps and shows
    // the disabled colours chosen above.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = content
    )
}

/**
 * `enabled` is owned by the caller: this function never changes it and only reports false through
 * isEnabledClick on a tap. The caller must feed false back to show the spinner and later pass true
 * again to restore the label. disabledContainerColor is set to containerColor, so the fill stays
 * the same while the spinner is shown.
 */
@Composable
fun CustomThrottleButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int? = null,
    onClick: () -> Unit,
    enabled: Boolean,
    isEnabledClick: (Boolean) -> Unit,
    contentColor: Color = AppTheme3.colors.onSecondary,
    containerColor: Color = AppTheme3.colors.secondary,
    content: @Composable RowScope.() -> Unit = {
        textRes?.let {
            Text(
                text = stringResource(textRes),
                style = AppTheme3.typography.label_m
            )
        }
    }
) {

    // Reports the button as no longer clickable before forwarding the click
    val onThrottleClick = remember(isEnabledClick, onClick) {
        {
            // The button is reported as not clickable before onClick runs, so the caller can flip
            // `enabled` to false and show the spinner before any work starts. `enabled` is also
            // passed to this Button, so once the caller applies false, further taps are ignored.
            isEnabledClick(false)
            onClick()
        }
    }

    Button(
        onClick = onThrottleClick,
        modifier = modifier
            .sizeIn(
                minHeight = 48.dp
            ),
        shape = RoundedCornerShape(8.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
        ),
        content = {
            if (enabled) {
                content()
            } else {
                // The spinner is capped at 24dp each way, smaller than the indicator's default
                // size. It is drawn in contentColor so it stands out against the unchanged
                // container.
                CircularProgressIndicator(
                    modifier = Modifier.sizeIn(
                        maxWidth = 24.dp,
                        maxHeight = 24.dp
                    ),
                    color = contentColor
                )
            }
        }
    )
}

/**
 * Follows the same caller-owned `enabled` handling as CustomThrottleButton, with a white
 * container, the Google icon and the sign-in string. No disabledContainerColor is given, so while
 * the white spinner shows, the container takes the library's default disabled colour.
 */
@Composable
fun GoogleLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    isEnabledClick: (Boolean) -> Unit,
) {
    // remember is keyed on both callbacks, so the wrapper is rebuilt only when either lambda
    // instance changes. A caller that passes fresh lambdas on each recomposition gets a fresh
    // wrapper each time.
    val onThrottleClick = remember(isEnabledClick, onClick) {
        {
            isEnabledClick(false)
            onClick()
        }
    }

    // The drawable is fetched from the current context on every recomposition and then wrapped by
    // rememberDrawablePainter inside the Row.
    val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_google_icon)

    Button(
        onClick = onThrottleClick,
        modifier = modifier
            .sizeIn(
                minHeight = 48.dp
            ),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
        ),
        border = BorderStroke(1.dp, AppTheme3.colors.neutralBorder),
        content = {
            if (enabled) {
                // fillMaxWidth with Arrangement.Center centres the icon, the 12dp spacer and the
                // label as one group across the button's width.
                Row(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has a null description, so accessibility services read only the
                    // label next to it.
                    Image(
                        painter = rememberDrawablePainter(drawable),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(
                        modifier = Modifier
                            .size(12.dp)
                    )
                    Text(
                        text = stringResource(R.string.google_sign_in_title_btn),
                        color = AppTheme3.colors.primary,
                        style = AppTheme3.typography.label_m
                    )
                }
            } else {
                CircularProgressIndicator(color = Color.White)
            }
        }
    )
}

/**
 * Uses the same throttle handling again, with a black container that stays black when disabled, so
 * only the content changes to a white spinner. clearAndSetSemantics drops the semantics of the
 * button's children and exposes the single description read above. Accessibility services
 * therefore see one labelled node.
 */
@Composable
fun GooglePayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    isEnabledClick: (Boolean) -> Unit,
) {
    val onThrottleClick = remember(isEnabledClick, onClick) {
        {
            isEnabledClick(false)
            onClick()
        }
    }

    val googlePayDrawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.pay_with_googlepay_button_content)
    // Read during composition so the semantics lambda below can capture a plain string rather than
    // call stringResource itself.
    val googlePayContentDescription = stringResource(id = R.string.google_pay_content_description)

    // The test tag is taken from a string resource, so UI tests locate the button by that
    // resource's value.
    Button(
        onClick = onThrottleClick,
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .testTag(stringResource(id = R.string.test_tag_google_pay_button))
            .clearAndSetSemantics {
                contentDescription = googlePayContentDescription
            },
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
            disabledContainerColor = Color.Black
        ),
        border = BorderStroke(0.dp, AppTheme3.colors.secondary),
        content = {
            if (enabled) {
                // The 28dp height with Fit scaling sizes the artwork to that height while keeping
                // its aspect ratio.
                Image(
                    painter = rememberDrawablePainter(googlePayDrawable),
                    contentDescription = null,
                    modifier = Modifier
                        .height(28.dp),
                    contentScale = ContentScale.Fit,
                )
            } else {
                CircularProgressIndicator(color = Color.White)
            }
        }
    )
}

/**
 * Each preview uses empty callbacks, so tapping in the preview does nothing and no state changes.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewEnabledGoogleLoginButton() {
    AppTheme3 {
        GoogleLoginButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            isEnabledClick = {},
            enabled = true,
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewGooglePayButton() {
    AppTheme3 {
        GooglePayButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            isEnabledClick = {},
            enabled = true,
            onClick = {},
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun PreviewSecondaryButton() {
    AppTheme3 {
        CustomSecondaryButton(
            modifier = Modifier.padding(16.dp),
            textRes = R.string.back_btn_txt,
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSecondaryButtonWithIcon() {
    AppTheme3 {
        // Exercises the icon and raw-string path together: the bell icon followed by the text
        // "10".
        CustomSecondaryButton(
            modifier = Modifier.padding(16.dp),
            iconRes = R.drawable.ic_v2_bell,
            text = "10",
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSecondaryOutlinedButton() {
    AppTheme3 {
        CustomOutlinedButton(
            modifier = Modifier.padding(16.dp),
            textRes = R.string.back_btn_txt,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewThrottleButtonV2() {
    AppTheme3 {
        // enabled is fixed at true and isEnabledClick ignores its argument, so this preview never
        // reaches the spinner state.
        CustomThrottleButton(
            modifier = Modifier.padding(16.dp),
            textRes = R.string.sign_in_txt,
            isEnabledClick = { },
            enabled = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCustomTextButton() {
    AppTheme3 {
        // Relies on the default enabled=true, so the label is drawn in enabledColor with 8dp
        // padding.
        CustomTextButton(
            modifier = Modifier.padding(16.dp),
            textRes = R.string.back_btn_txt,
            onClick = { }
        )
    }
}
