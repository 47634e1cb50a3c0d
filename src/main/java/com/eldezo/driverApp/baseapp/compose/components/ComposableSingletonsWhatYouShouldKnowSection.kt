/*
 * Renders WhatYouShouldKnowSection with a literal sample disclaimer and a string resource as its
 * title.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.R

@Composable
public fun WhatYouShouldKnowSectionSample() {
    WhatYouShouldKnowSection(
        disclaimer = "This is a sample disclaimer text.",
        titleRes = R.string.title_yourParkingWillEndIn15Minutes
    )
}
