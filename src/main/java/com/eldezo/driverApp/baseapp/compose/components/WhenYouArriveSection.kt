/*
 * Renders a full-width white section with a localized title above one row per validation step.
 * Each row pairs an icon loaded from the step's URL with the step's instruction text. Steps appear
 * in list order, so an empty list leaves only the title. The preview wraps the section in
 * AppTheme3 because the section reads its colors and typography from that theme.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.ValidationStepModel

/**
 * The modifier goes on the outer Box only, so any size or padding a caller passes wraps the whole
 * section. The inner padding still applies inside it.
 */
@Composable
fun WhenYouArriveSection(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    steps: List<ValidationStepModel>,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The 8.dp spacing separates the title from the first row as well as each row from the
        // next.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(titleRes),
                color = AppTheme3.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_l_bold
            )
            steps.forEach { step ->
                key(step) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The vehicle drawable fills the icon slot while the image loads and
                        // replaces it if loading fails, so every row always shows an icon. A null
                        // content description marks the icon as decorative, which leaves the
                        // instruction text to carry the meaning.
                        AsyncImage(
                            contentScale = ContentScale.FillWidth,
                            contentDescription = null,
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(step.iconUrl)
                                .crossfade(true)
                                .placeholder(R.drawable.ic_vehicle)
                                .error(R.drawable.ic_vehicle)
                                .build(),
                        )
                        Text(
                            text = step.instructions,
                            color = AppTheme3.colors.textPrimary,
                            textAlign = TextAlign.Left,
                            style = AppTheme3.typography.body_m,
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun WhenYouArriveSectionPreview() {
    val steps = listOf(
        ValidationStepModel("Instruction 1", "test"),
        ValidationStepModel("Instruction 2", "test")
    )
    // The section reads AppTheme3 colors and typography, so the preview must sit inside the theme
    // to render.
    AppTheme3 {
        WhenYouArriveSection(
            titleRes = R.string.title_whenYouArrive,
            steps = steps
        )
    }
}
