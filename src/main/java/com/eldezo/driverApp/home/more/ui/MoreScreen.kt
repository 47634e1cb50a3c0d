/*
 * Renders the "More" screen from a MoreState held by a view model. MoreDisplay collects the view
 * model's display state and hands each new value to MoreScreen. MoreScreen lays out one scrollable
 * column: the shared primary options section first, then the secondary options whose isVisible
 * flag is set. Each secondary option is a line of text whose click calls that option's
 * onOptionClick callback. Apart from the scroll position, the screen holds no state of its own.
 */
package com.eldezo.driverApp.home.more.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.PrimaryOptionsSection
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.more.MoreViewModelContract

@Composable
fun MoreDisplay(viewModel: MoreViewModelContract) {
    // collectAsState subscribes while this composable stays in composition, and each new MoreState
    // emitted recomposes MoreScreen with it.
    val moreDisplayState by viewModel.moreDisplayState.collectAsState()
    MoreScreen(moreDisplayState)
}

@Preview
@Composable
private fun MoreDisplaySignedInPreview() {
    AppTheme3 {
    }
}

@Preview
@Composable
private fun MoreDisplaySignedOutPreview() {
    AppTheme3 {
    }
}

@Preview
@Composable
fun MorePrimaryOptionsSectionPreview() {
    AppTheme3 {
    }
}

@Composable
fun MoreScreen(
    state: MoreState,
) {
    // Because padding comes before background in the modifier chain, the background colour fills
    // only the area inside the scaffold's insets.
    Scaffold(
        topBar = {
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .background(AppTheme3.colors.background)
                .testTag(stringResource(R.string.main_scroll_test_tag)),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryOptionsSection(
                primaryOptionTestTag = R.string.primary_options_test_tag,
                primaryOptions = state.primaryOptions
            )
            MoreSecondaryOptionsSection(optionList = state.secondaryOptions)
            // Padding on a Spacer applies to every side, so this leaves 76 dp above and 76 dp
            // below, which is 152 dp of blank space at the end of the scroll.
            Spacer(modifier = Modifier.padding(76.dp))
        }
    }
}

@Composable
fun MoreSecondaryOptionItem(option: SecondaryOption) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the text is clickable, not the full-width row, so taps beside the title do nothing.
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clickable {
                    option.onOptionClick()
                },
            text = stringResource(option.title),
            style = AppTheme3.typography.body_m_bold,
            color = AppTheme3.colors.secondary
        )
    }
}

/**
 * The map keys never reach the screen. An empty map still renders an empty column with its
 * horizontal padding.
 */
@Composable
fun MoreSecondaryOptionsSection(
    optionList: Map<String, SecondaryOption>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag(stringResource(R.string.more_secondary_options_test_tag)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Items appear in the map's own iteration order. Maps built with mapOf keep insertion
        // order.
        optionList.filter { it.value.isVisible }.forEach { option ->
            MoreSecondaryOptionItem(option.value)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MoreSecondaryOptionsSectionPreview() {
    AppTheme3 {
    }
}
