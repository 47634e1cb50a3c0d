/*
 * Takes a snapshot of the layout scope's constraints and routes it by state. The first snapshot
 * seeds both the start and end states, and later snapshots are sent to the channel.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCommit(private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>) : () -> kotlin.Unit {
    override fun invoke() {
        // Cloned so that later edits to the container object do not change this snapshot.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, later sets go through the channel instead
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            // End reads start back, so both states hold the same snapshot.
            end.value = start.value
        }
    }
}
