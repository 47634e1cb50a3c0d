/*
 * Lays out the content shown before ticket scanning: a seller and location header, a thin
 * separator, a title with an instruction line, and then a full-width illustration. The single
 * topPadding value serves as the column's top inset and as the horizontal inset for the header and
 * both texts. The separator and the image get no horizontal inset, so they span the full width. A
 * preview renders it inside AppTheme3 with sample header data.
 */
package com.eldezo.driverApp.checkout.dtc.entry.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.HeaderInformationSection
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// The same padding is applied above the column and horizontally to its content.
@Composable
fun DTCEntryInformation(
    topPadding: Dp = 0.dp,
    headerInformationUI: HeaderInformationUI
) {
    // Children are stacked top-down and start-aligned, and the only gaps between them come from
    // the explicit spacers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal inset comes from topPadding, so with the default 0.dp the header sits
        // flush with the column edges.
        HeaderInformationSection(
            modifier = Modifier.padding(horizontal = topPadding),
            ui = headerInformationUI
        )

        // Padding on an empty Spacer applies to all sides, so each spacer is 16dp tall (8 top plus
        // 8 bottom), giving 16dp gaps around the 1dp separator.
        Spacer(Modifier.padding(8.dp))
        // No horizontal padding is applied here, so the separator stays full width whatever
        // topPadding is.
        SectionSeparator(height = 1.dp)
        Spacer(Modifier.padding(8.dp))

        // The title and the instruction below it share the header's inset and have no spacer
        // between them.
        Text(
            modifier = Modifier.padding(horizontal = topPadding),
            text = stringResource(id = R.string.title_getReadyToScanYourTicket),
            style = AppTheme3.typography.title_m,
            color = AppTheme3.colors.textPrimary
        )
        Text(
            modifier = Modifier.padding(horizontal = topPadding),
            text = stringResource(id = R.string.msg_onTheNextScreenScanTheQrCode),
            style = AppTheme3.typography.body_m,
            color = AppTheme3.colors.textSecondary
        )

        // The spacer is sized as a 24dp square, which leaves a 24dp gap below the instruction
        // text.
        Spacer(Modifier.size(24.dp))

        // The null contentDescription marks the image as decorative, and it is centered across the
        // full width without the inset.
        Image(
            painter = painterResource(R.drawable.ic_graphic_dtc_scan_ticket),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDTCEntryInformation() {
    AppTheme3 {
        // The preview omits topPadding, so the default 0.dp applies and no insets appear.
        DTCEntryInformation(
            headerInformationUI = HeaderInformationUI(
                seller = "Seller1",
                locationName = "Facility2",
                address = "100 Sample Street, Sample City"
            )
        )
    }
}
