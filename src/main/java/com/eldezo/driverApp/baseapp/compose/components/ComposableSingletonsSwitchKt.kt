/*
 * Previews SwitchField by stacking four copies under the same label, one for each mix of checked
 * and enabled, so every state shows side by side. The values are fixed and the change callbacks do
 * nothing, so tapping in the preview leaves each switch as it is.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.eldezo.driverApp.baseapp.R

internal object ComposableSingletonsSwitchKt {
    /**
     * This first switch is unchecked and enabled; the lines below go through the other three
     * states.
     */
    internal val switchFieldStatesPreview: @Composable (() -> Unit) = { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { SwitchField(labelRes = R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain, checked = false, enabled = true, onCheckedChange = { })
 // Unchecked and disabled.
 SwitchField(labelRes = R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain, checked = false, enabled = false, onCheckedChange = { })
 SwitchField(labelRes = R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain, checked = true, enabled = true, onCheckedChange = { })
 // Checked and disabled, the last of the four combinations.
 SwitchField(labelRes = R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain, checked = true, enabled = false, onCheckedChange = { })}
 }

}
