/*
 * Draws a form text input made of three stacked parts: a header with the hint text, optional
 * supporting text and `bottomContent`; a bordered `BasicTextField` styled through the Material3
 * decoration box; and a row below that shows the error message. The field is controlled: it shows
 * the `value` it is given and reports edits through `onValueChange` and then `onInput`. One
 * `MutableInteractionSource` is shared by the press check, the focus checks, the decoration box
 * and the container, so they all see the same press and focus state. Error styling and the error
 * row depend on `errorRes`, `enabled` and focus, and the error is also announced for
 * accessibility. A themed preview is included.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The preview wraps only an empty full-width `Box` in the theme, so it shows no text field.
 */
@Preview(showBackground = true)
@Composable
fun FormTextFieldPreview() {
    AppTheme3 {
        // Box is just used to render the Preview. In use cases outside of a Preview, this Box is not
        // necessary
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
        }
    }
}

/**
 * `editable` and `enabled` control different things. `editable` sets whether the field accepts
 * input, its text colour and its container state. `enabled` changes only whether the error is
 * shown, the error label colour and the key of the announcement effect. For example, `enabled =
 * false, editable = true` still gives an editable field.
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    @StringRes errorRes: Int? = null,
    @StringRes hintRes: Int? = null,
    @StringRes supportingRes: Int? = null,
    @StringRes labelRes: Int? = null,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusManager: FocusManager? = null,
    focusDirection: FocusDirection = FocusDirection.Next,
    clearFocusOnDone: Boolean = true,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    containerColor: Color = AppTheme3.colors.background,
    placeholderColor: Color = AppTheme3.colors.textTertiary,
    disabledContainerColor: Color = AppTheme3.colors.surfaceSecondary,
    labelColor: Color = AppTheme3.colors.textSecondary,
    enabled: Boolean = true,
    editable: Boolean = true,
    onPress: () -> Unit = {},
    onInput: () -> Unit = {},
    onNext: () -> Unit = {},
    onDone: () -> Unit = {},
    testTag: String? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    animateError: Boolean = true,
    isSingleLine: Boolean = true
) {
    // This interaction source is passed to both `BasicTextField` and its decoration, so the
    // pressed and focused states read here come from the real field.
    val interactionSource = remember { MutableInteractionSource() }
    // `onPress` is called from the composition body whenever the pressed state is true. It runs on
    // every recomposition during a press, not once per tap.
    if (interactionSource.collectIsPressedAsState().value) {
        onPress()
    }

    val context = LocalContext.current
    val view = LocalView.current
    // The effect is keyed on a Boolean, so it restarts only when `enabled && errorRes != null`
    // flips. Changing from one error to another while enabled keeps the key `true` and announces
    // nothing new. Turning `enabled` off while an error is set flips the key to `false`, and the
    // block announces the error again, because it checks only `errorRes`.
    LaunchedEffect(enabled && errorRes != null) {
        errorRes?.let { view.announceForAccessibility(context.getString(it)) }
    }

    // The hint string from `hintRes` wins over `placeholder`. With neither given, the hint is
    // empty, so the header text and supporting text are skipped and the test tag falls back to
    // that empty hint.
    val hint = hintRes?.let { stringResource(it) } ?: placeholder.orEmpty()

    // This colour is used only as the error label colour. It is `secondary` just when the field is
    // focused and `enabled` is false; in every other case it is `error`.
    val indicatorColor = when {
        interactionSource.collectIsFocusedAsState().value && !enabled -> AppTheme3.colors.secondary
        else -> AppTheme3.colors.error
    }

    // Every indicator line is transparent except the disabled one, which takes `containerColor`.
    // The visible outline comes from the `border` modifier on the field instead.
    val colors = TextFieldDefaults.colors().copy(
        focusedTextColor = AppTheme3.colors.textSecondary,
        disabledTextColor = placeholderColor,
        focusedContainerColor = AppTheme3.colors.background,
        unfocusedContainerColor = AppTheme3.colors.background,
        disabledContainerColor = disabledContainerColor,
        errorContainerColor = AppTheme3.colors.background,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = containerColor,
        errorIndicatorColor = Color.Transparent,
        focusedLabelColor = AppTheme3.colors.secondary,
        unfocusedLabelColor = AppTheme3.colors.textPrimary,
        disabledLabelColor = labelColor,
        errorLabelColor = indicatorColor
    )
    // The border follows `errorRes` alone. It stays critical even when focus and `enabled` hide
    // the error row below.
    val textFieldBorderColor = when (errorRes != null) {
        true -> AppTheme3.colors.toastCriticalBorder
        false -> AppTheme3.colors.neutralBorder
    }

    // A non-editable field draws its text in the placeholder colour, so read-only values look
    // muted.
    val textColor = when {
        editable -> AppTheme3.colors.textSecondary
        else -> placeholderColor
    }

    // Grouping the header, field and error for traversal keeps screen readers moving through them
    // together.
    Column(
        modifier = modifier.semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header column takes all width left over by its weight. Despite its name,
        // `bottomContent` sits to the right of the hint, above the input.
        Row {
            Column(
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .padding(bottom = 4.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Bottom
            ) {
                // Supporting text sits inside this check, so it never appears without a hint.
                if (hint.isNotEmpty()) {
                    val label = labelRes?.let { stringResource(it) }
                    Text(text = hint,
                        // When a label is given, it replaces the spoken text of the hint
                        modifier = if (label != null) {
                            Modifier.semantics { text = AnnotatedString(label) }
                        } else {
                            Modifier
                        },
                        style = AppTheme3.typography.label_m)
                    supportingRes?.let { supportingText ->
                        Text(
                            text = stringResource(supportingText),
                            modifier = Modifier
                                .padding(top = 2.dp),
                            style = AppTheme3.typography.body_m,
                        )
                    }
                }
            }
            bottomContent?.let {
                it()
            }
        }

        // Each edit calls `onValueChange` first and then `onInput`. The caller must pass the new
        // text back as `value`, or the field keeps showing the old text. The decoration's error
        // state uses the same focus and `enabled` rule as the error row. The container's error
        // state uses `errorRes` alone.
        BasicTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                onInput()
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .border(BorderStroke(1.dp, textFieldBorderColor), RoundedCornerShape(CornerSize(4.dp)))
                .testTag(testTag ?: hint),
            enabled = editable,
            textStyle = AppTheme3.typography.body_m.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = {
                onDone()
                if (clearFocusOnDone) {
                    // `onDone` always runs first. Focus is cleared only when `clearFocusOnDone` is
                    // true and a `focusManager` was given. `onNext` moves focus in
                    // `focusDirection` with no such flag, and does nothing more when
                    // `focusManager` is null.
                    focusManager?.clearFocus()
                }
            }, onNext = {
                onNext()
                focusManager?.moveFocus(focusDirection)
            }),
            singleLine = isSingleLine,
            maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = editable,
                    singleLine = isSingleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = (!interactionSource.collectIsFocusedAsState().value || enabled) && errorRes != null,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = PaddingValues(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                    container = {
                        TextFieldDefaults.Container(
                            enabled = editable,
                            isError = errorRes != null,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = RoundedCornerShape(CornerSize(4.dp))
                        )
                    })
            }
        )

        // This is the same focus state read inside the decoration box, collected again for the
        // error row.
        val isFocused by interactionSource.collectIsFocusedAsState()
        // Keeps the last error so it stays visible while the exit animation runs
        var shownError by remember { mutableStateOf<Int?>(null) }
        // `shownError` is never reset to null. After the first error it always holds the most
        // recent one, so the exit animation still has a message after `errorRes` becomes null.
        if (errorRes != null) {
            shownError = errorRes
        }
        // With an error set, the row is hidden only while the field is focused and `enabled` is
        // false. Example: `enabled = false`, focused gives `false`; the same field unfocused gives
        // `true`. When `enabled` is true, the row always shows while `errorRes` is non-null.
        val showError = errorRes != null && (!isFocused || enabled)

        // if there is an error to show, show it here

        if (animateError) {
            // The row slides in and out vertically while fading. It stays in composition during
            // the exit animation, which is why it reads `shownError` and not `errorRes`.
            AnimatedVisibility(
                visible = showError,
                enter = slideInVertically() + fadeIn(),
                exit = slideOutVertically() + fadeOut()
            ) {
                // `shownError` is null only before any error has been set. In that case the
                // animated block draws nothing.
                shownError?.let { errorString ->
                    Row(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The icon has no content description, so screen readers skip it and read
                        // only the error text next to it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_critical),
                            tint = AppTheme3.colors.criticalIcon,
                            contentDescription = null,
                        )
                        Text(
                            text = stringResource(errorString),
                            color = AppTheme3.colors.criticalText,
                            style = AppTheme3.typography.label_s,
                        )
                    }
                }
            }
        } else if (showError) {
            // This branch has no animation and runs only when `showError` is true. That implies
            // `errorRes` is non-null and was just copied into `shownError`, so the message shown
            // is always the current error.
            shownError?.let { errorString ->
                Row(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // This icon is also decorative, like the one in the animated branch, and is
                    // skipped by screen readers.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_critical),
                        tint = AppTheme3.colors.criticalIcon,
                        contentDescription = null,
                    )
                    // The error text uses the same critical colour and small label style as the
                    // animated branch. A style change has to be made in both places.
                    Text(
                        text = stringResource(errorString),
                        color = AppTheme3.colors.criticalText,
                        style = AppTheme3.typography.label_s,
                    )
                }
            }
        }
    }
}
