/*
 * Callback that writes the remeasure state and sets knownDirty on the constraint set, so readers
 * of that state are invalidated.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureTrigger(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping the value, not assigning true, makes every call a real change that observers
        // see.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
