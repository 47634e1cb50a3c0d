/*
 * Forces a new constraint measure: the flip changes a state that a measure pass reads, and the set
 * is marked dirty so its constraints are recomputed.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class DeleteAccountRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        // Toggles the value on each call (false, true, false), so every call is a change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
