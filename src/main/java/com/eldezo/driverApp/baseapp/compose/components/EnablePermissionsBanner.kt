/*
 * Draws a full-width, warning-coloured row with an icon, a title and description, and an enable
 * button, all taken from one EnableBannerModel. The model's resource ids become a painter and
 * strings during composition, and its click lambda goes straight to the button, so the banner
 * keeps no state of its own. The preview wraps the banner in AppTheme3 because every colour and
 * text style here comes from that theme.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun EnablePermissionsBanner(model: EnableBannerModel = EnableBannerModel()) {
    // Padding comes after background in the modifier chain, so the warning colour fills the padded
    // area too. The three children sit 16dp apart and are centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.warning)
            .padding(
                vertical = 12.dp,
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon and rely on the
        // title text.
        Icon(
            painter = painterResource(model.iconRes),
            contentDescription = null,
            modifier = Modifier.size(26.dp),
            tint = AppTheme3.colors.onWarning
        )
        // weight(1f) gives the text column all the width left after the icon and button are
        // measured, so long text wraps instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(model.title),
                style = AppTheme3.typography.body_l_bold.copy(
                    color = AppTheme3.colors.onWarning
                ),
                overflow = TextOverflow.Visible
            )
            Text(
                text = stringResource(model.description),
                style = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.onWarning),
                overflow = TextOverflow.Visible
            )
        }
        // The label is always action_enable, and only the click handler comes from the model.
        CustomTextButton(
            textRes = R.string.action_enable,
            enabledColor = AppTheme3.colors.onWarning,
            modifier = Modifier.padding(start = 4.dp),
            onClick = model.onEnableClick,
        )
    }
}

@Preview
@Composable
private fun EnablePermissionsBannerPreview() {
    AppTheme3 {
        EnablePermissionsBanner()
    }
}
