package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.R

/**
 * Sample pairing literal disclaimer text with a string resource.
 */
@Composable
public fun WhatYouShouldKnowSectionSample() {
    WhatYouShouldKnowSection(
        disclaimerText = "This is a sample disclaimer text.",
        additionalText = R.string.title_yourParkingWillEndIn15Minutes
    )
}
