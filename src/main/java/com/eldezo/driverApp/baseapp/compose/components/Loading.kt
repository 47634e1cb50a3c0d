/*
 * Shows a centered circular progress indicator in the theme's secondary color. It hides the
 * indicator from accessibility and tags it for UI tests.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * A caller who passes a custom `modifier` replaces the default `fillMaxSize`, so the indicator is
 * centered only within whatever size that modifier gives.
 */
@Composable
fun FullscreenCircularProgressIndicator(modifier: Modifier = Modifier.fillMaxSize()) {
    // The test tag is read from a string resource during composition.
    Row(
        modifier = modifier
            .clearAndSetSemantics {}
            .testTag(stringResource(id = R.string.test_tag_progress_indicator)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(color = AppTheme3.colors.secondary)
    }
}
