/*
 * Two tappable text composables styled from AppTheme3: one makes a whole string clickable with a
 * 48dp minimum height, and the other opens a URL only when the tap lands inside a range carrying
 * the given annotation tag.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun ClickableText(
    modifier: Modifier = Modifier,
    content: String,
    style: TextStyle = AppTheme3.typography.body_s_link,
    color: Color = AppTheme3.colors.textLink,
    onClick: () -> Unit,
) {
    // Clickable sits outside sizeIn, so the whole area raised to at least 48dp reacts to taps,
    // even for one short line.
    Text(
        text = content,
        modifier = modifier
            .clickable { onClick() }
            .sizeIn(minHeight = 48.dp),
        color = color,
        style = style)
}

@Preview(showBackground = true)
@Composable
fun ClickableTextPreview() {
    ClickableText(content = stringResource(R.string.action_edit), onClick = {  })
}

@Composable
fun OpenUrlText(
    modifier: Modifier = Modifier,
    annotatedText: AnnotatedString,
    tag: String = "URL",
    onClick: () -> Unit = {},
    style: TextStyle = AppTheme3.typography.body_m
) {
    val handler = LocalUriHandler.current

    // This resolves to the foundation ClickableText, not the local one, because it passes text and
    // an onClick that takes the tapped character offset.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        onClick = { position ->
            // Open the URL annotated with the tag at the tapped position, if any
            annotatedText.getStringAnnotations(tag = tag, start = position, end = position)
                .firstOrNull()?.let { annotation ->
                    handler.openUri(annotation.item)
                    // The caller's onClick runs only after a matching annotation was opened; taps
                    // outside tagged ranges do nothing.
                    onClick.invoke()
                }
        }
    )
}
