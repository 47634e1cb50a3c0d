package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Design-time preview only, wrapped in AppTheme3 because the card's default colors read from that
 * theme.
 */
@Preview
@Composable
fun CardPreview() {
    AppTheme3 {
        CustomCard {
            Text(
                text = "Test",
                color = AppTheme3.colors.primary
            )
        }
    }
}

/**
 * #### A unified Card with preset elevation and theme specific colour brushes
 * @param modifier The modifier to apply to this layout.
 * @param shape Defines the card's shape as well its shadow. A shadow is only displayed if the [elevation] is greater than
 * zero.
 * @param containerColor The color used for the background of this card.
 * @param contentColor The preferred color for content inside this card.
 * @param border The border to draw around the container of this card
 * @param elevation The elevation of the card
 * @param onClick Will make the card clickable and draw ripple and handling content click
 * @param content This card's content, typically a [Column] with defined paddings
 */
@Composable
fun CustomCard(
    modifier: Modifier = Modifier.fillMaxWidth(),
    shape: Shape = RoundedCornerShape(4.dp),
    containerColor: Color = AppTheme3.colors.background,
    contentColor: Color = AppTheme3.colors.onBackground,
    border: BorderStroke? = null,
    elevation: Dp? = 0.dp,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Starts from the theme's default card colors so disabled colors stay as Material sets them;
    // only the enabled container and content colors are replaced.
    val colors = CardDefaults.cardColors().copy(
        containerColor = containerColor,
        contentColor = contentColor
    )

    // Clickable is appended after the caller's modifier, so padding or size set by the caller
    // wraps the ripple area; with no onClick nothing is added.
    val currentModifier = modifier.then(
        onClick?.let { Modifier.clickable { it() } } ?: Modifier
    )

    Card(
        modifier = currentModifier,
        shape = shape,
        colors = colors,
        elevation = if (elevation != null) {
            CardDefaults.cardElevation(defaultElevation = elevation)
        } else {
            CardDefaults.cardElevation()
        },
        border = border,
        content = content
    )
}
