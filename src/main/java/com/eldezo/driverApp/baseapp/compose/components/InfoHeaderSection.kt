/*
 * Renders a full-width header that stacks up to three centered text lines over the theme
 * background color. Each line appears only when its string is non-null, in the order title,
 * subtitle, caption. The first two use the bold body style and the caption uses the small body
 * style, all tinted with `color`.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * `color` tints the text, not the background. It defaults to white, so the theme background needs
 * to contrast with it.
 */
@Composable
fun InfoHeaderSection(
    title: String?,
    caption: String?,
    subtitle: String?,
    items: List<String>? = emptyList(),
    color: Color = Color.White,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        // `spacedBy(8.dp, Alignment.Bottom)` puts 8dp between lines that are actually shown, and
        // packs any spare height toward the bottom. With only a title there is no gap. If all
        // three strings are null, the column is just its 16dp padding on each side, a 32dp-tall
        // empty strip.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppTheme3.colors.background,
                )
                .align(Alignment.BottomStart)
                .padding(16.dp),
        ) {
            // A null title emits no `Text` and takes no spacing, so the next non-null line moves
            // up to the top.
            title?.let {
                Text(
                    modifier = Modifier,
                    text = title,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_m_bold.copy(color = color)
                )
            }
            subtitle?.let {
                Text(
                    modifier = Modifier,
                    text = subtitle,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_m_bold.copy(color = color)
                )
            }
            // The caption always comes last, even though it is declared before `subtitle` in the
            // parameter list.
            caption?.let {
                Text(
                    modifier = Modifier,
                    text = caption,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s.copy(color = color)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun InfoHeaderSectionPreview() {
    AppTheme3 {
        // `items` and `color` are omitted, so the preview shows white text on the theme
        // background.
        InfoHeaderSection(
            title = "Neat Title",
            subtitle = "Redeem coupon",
            caption = "lorem ipsum dolor since the industry standard",
        )
    }
}
