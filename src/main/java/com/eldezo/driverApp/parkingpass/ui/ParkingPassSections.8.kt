package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.eldezo.driverApp.baseapp.compose.components.OpenUrlText
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader
import com.eldezo.driverApp.baseapp.R as BaseR

@Composable
private fun OpenAndPrintInBrowserText(url: String) {
    // The same tag string is used both to annotate the span and as OpenUrlText's annotationTag, so
    // the clickable range is found only when both sides read this one resource.
    val type = stringResource(id = BaseR.string.url_tag)
    val openInBrowserText = buildAnnotatedString {
        // The annotation carries the URL over the styled link text; pop() closes it, so any text
        // appended afterwards would not open the URL.
        pushStringAnnotation(
            tag = type,
            annotation = url
        )

        withStyle(
            style = SpanStyle(
                color = AppTheme3.colors.error,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.action_openAndPrintInBrowser))
        }

        pop()
    }

    // The test tag comes from a string resource, so UI tests must look it up by the same id.
    OpenUrlText(
        modifier = Modifier
            .testTag(stringResource(id = R.string.open_and_print_in_browser_tag)),
        text = openInBrowserText,
        annotationTag = type,
        style = AppTheme3.typography.title_m
    )
}

@Composable
fun ParkingPassHeaderSection(
    header: ParkingPassHeader,
    primaryColor: Color = AppTheme3.colors.primary,
    onPrimaryColor: Color = AppTheme3.colors.onPrimary
) = Column(
    modifier = Modifier.fillMaxWidth()
        .wrapContentHeight()
        .testTag(stringResource(id = R.string.title_parking_pass)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // isNewPass is nullable here, so a null value is treated like false and hides the new-pass
    // section.
    if (header.isNewPass == true) {
        NewPassSection(
            header = header,
            primaryColor = primaryColor,
            onSecondaryColor = AppTheme3.colors.onSecondary
        )
    }
    // The info header is always drawn, and it sits below the new-pass section whenever that
    // section is shown.
    InfoHeaderSection(
        header = header,
        primaryColor = primaryColor,
        onPrimaryColor = onPrimaryColor
    )
}
