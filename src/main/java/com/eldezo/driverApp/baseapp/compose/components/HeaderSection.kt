/*
 * Renders a location header: an optional title, a row of walking distance, seller and address
 * separated by bullet glyphs and, when the model is not STP, a row of facility chips and a
 * facility-details link. A one-time effect reports the section key to the caller when the
 * composable enters composition. Visibility of each part comes from nullable fields on
 * HeaderInformationUI plus the hideFacilityDetails flag. Two previews render it from one shared
 * sample model, the second with isStp set to true.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Key passed to onSectionShow so the listener can tell which section appeared.
 */
const val HEADER_INFORMATION_SECTION = "HeaderInformation"

@Composable
fun HeaderInformationSection(
    modifier: Modifier = Modifier,
    ui: HeaderInformationUI?,
    onFacilityDetailsClick: (shouldNavigate: Boolean) -> Unit = { _ -> },
    onSectionShow:(section: String) -> Unit = {},
    hideFacilityDetails: Boolean = false,
) {
    // Keyed on Unit, so the effect runs once each time the composable enters composition, not on
    // every recomposition; a new ui value does not fire it again.
    LaunchedEffect(Unit){
        onSectionShow(HEADER_INFORMATION_SECTION)
    }

    Column(
        modifier = modifier
            .focusTarget()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null ui or a null locationName skips the title, and the 8.dp spacing then applies only
        // between the remaining children.
        ui?.locationName?.let { title ->
            Text(text = title, style = AppTheme3.typography.title_m)
        }

        // mergeDescendants makes accessibility services read walking distance, seller and address
        // as one node.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LocationWalkingDistance(
                modifier = Modifier
                    .wrapContentWidth(),
                iconModifier = Modifier.padding(end = 4.dp).size(width = 14.dp, height = 20.dp),
                minutes = ui?.walkingDistance,
            )

            // clearAndSetSemantics keeps the bullet glyph out of the merged spoken description
            // while it stays visible.
            Text(
                modifier = Modifier.clearAndSetSemantics {},
                text = stringResource(R.string.msg_bulletPoint),
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m
            )

            // The seller and its trailing bullet appear or vanish together, so a null seller
            // leaves one separator between walking distance and address.
            ui?.seller?.let { seller ->
                Text(
                    text = seller,
                    color = AppTheme3.colors.textSecondary,
                    style = AppTheme3.typography.body_m
                )

                Text(
                    modifier = Modifier.clearAndSetSemantics {},
                    text = stringResource(R.string.msg_bulletPoint),
                    color = AppTheme3.colors.textSecondary,
                    style = AppTheme3.typography.body_m
                )
            }

             ui?.address?.let { address ->
                 Text(
                    text = address,
                    color = AppTheme3.colors.textSecondary,
                    style = AppTheme3.typography.body_m
                )
            }
        }

        // True only when ui is non-null and isStp is false, so a null ui also hides the chips and
        // the link; the check smart-casts ui, which is why the block reads ui without safe calls.
        if (ui?.isStp == false) {
            if (!ui.facilityChips.isNullOrEmpty()) {

                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each chip shows only its label, but its spoken description is that label
                    // followed by the label_postfix string.
                    ui.facilityChips.forEach { chipStringRes ->
                        val chipDescription = "${stringResource(chipStringRes)} ${stringResource(
                            R.string.label_postfix)}"
                        OutlinedBadge(
                            modifier = Modifier.padding(end = 10.dp)
                                .clearAndSetSemantics {
                                    contentDescription = chipDescription
                                },
                            text = stringResource(chipStringRes),
                        )
                    }
                }
            }
            // The link needs both the caller not hiding it and the model flag set; its click
            // always passes true to onFacilityDetailsClick.
            if(!hideFacilityDetails && ui.showFacilityDetailsButton)
            {
                ClickableText(
                    content = stringResource(R.string.action_facilityDetails),
                    style = AppTheme3.typography.body_m_link,
                    onClick =  { onFacilityDetailsClick(true) }
                )
            }
        }
    }
}

/**
 * Preview using the shared sample model as it stands.
 */
@Preview(showBackground = true)
@Composable()
fun HeaderSectionPreview() {
    AppTheme3 {
        HeaderInformationSection(
            ui = headerInformationUI
        )
    }
}

/**
 * Same sample model with only isStp flipped to true, which hides the chip row and the details
 * link.
 */
@Preview(showBackground = true)
@Composable()
fun HeaderSectionSTPPreview() {
    AppTheme3 {
        HeaderInformationSection(
            ui = headerInformationUI.copy(isStp = true),
        )
    }
}

/**
 * String resource ids given to the sample model below.
 */
val amenities = listOf(
    R.string.title_covered,
    R.string.title_selfPark,
    R.string.title_uncovered,
)
/**
 * Constructor arguments are positional, so each value's meaning follows the parameter order of
 * HeaderInformationUI.
 */
val headerInformationUI = HeaderInformationUI(
    "Test Garage",
    "5",
    null,
    "123 main street",
    amenities,
    false,
    false,
)
