/*
 * Stateless and without parameters, it always draws the same thing. It paints the theme background
 * so nothing behind it shows through.
 */
package com.eldezo.driverApp.checkout.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * What [QuoteLoadingFragment] shows while the quote is fetched: a spinner over the whole screen.
 * The fragment navigates away as soon as the view model has an answer.
 */
@Composable
fun QuoteLoadingScreen() {
    // background follows fillMaxSize in the chain, so the colour fills the whole screen rather
    // than only the spinner's own size.
    FullscreenCircularProgressIndicator(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme3.colors.defaultColors.background)
    )
}
