/*
 * Thin dividers and a section band for Compose screens. The two divider functions pass their
 * arguments straight to the Material3 dividers, using the theme's separator color and a 1.dp
 * thickness by default. SectionSeparator draws a full-width band in the secondary surface color
 * with a shadow that fades downward from its top edge.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The caller's modifier is forwarded unchanged, so it controls the line's length, padding and
 * placement.
 */
@Composable
fun CustomHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = AppTheme3.colors.separator,
    thickness: Dp = 1.dp
) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

@Composable
fun CustomVerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = AppTheme3.colors.separator,
    thickness: Dp = 1.dp
) {
    VerticalDivider(modifier = modifier, thickness = thickness, color = color)
}

@Preview(showBackground = true)
@Composable
private fun PreviewSeparator() {
    AppTheme3 {

    }
}

/**
 * The height parameter sets the band's total height, and the shadow always fades out halfway down.
 */
@Composable
fun SectionSeparator(
    modifier: Modifier = Modifier,
    height: Dp = 8.dp
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(AppTheme3.colors.surfaceSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        // Subtle inner shadow on top
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The rectangle covers the whole canvas, but the gradient goes from 12% black at the
            // top to transparent at half height. With the default 8.dp band, the shadow fades over
            // the top 4.dp and the lower part stays fully transparent.
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 0.12f),
                        Color.Transparent
                    ),
                    startY = 0f,
                    endY = size.height / 2
                ),
                topLeft = Offset.Zero,
                size = size
            )
        }
    }
}
