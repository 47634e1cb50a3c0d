/*
 * Renders a full-width white block with a localized title above a caller-supplied disclaimer
 * paragraph. A preview shows it inside the app theme. The title comes from a string resource and
 * the disclaimer arrives as a ready string.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The caller's modifier comes first in the outer Box chain, so its settings apply before the
 * forced full width and white background.
 */
@Composable
fun WhatYouShouldKnowSection(
    modifier: Modifier = Modifier,
    disclaimer: String,
    @StringRes titleRes: Int
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before fillMaxWidth, so the content spans the Box width minus 40dp.
        // spacedBy adds 8dp only between the two texts, not at the edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // stringResource resolves titleRes for the current configuration during composition.
            Text(
                text = stringResource(titleRes),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l_bold,
            )
            // fillMaxWidth with Start alignment keeps wrapped disclaimer lines flush to the
            // leading edge.
            Text(
                text = disclaimer,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme3.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = AppTheme3.typography.body_m,
            )
        }
    }
}

@Preview
@Composable
private fun WhatYouShouldKnowSectionPreview() {
    // AppTheme3 supplies the colors and typography that the section reads through AppTheme3.
    AppTheme3 {
        WhatYouShouldKnowSection(
            disclaimer = "Make sure you park in the spot you've reserved. If the gate is closed or locked, wait until you can access your spot to park.",
            titleRes = R.string.what_you_should_know_title
        )
    }
}
