/*
 * Measures the constraint-layout children by delegating to a Measurer2 with the inline constraint
 * set, then lays them out at the size that measurement returns. Reading both shared states during
 * measure makes a later write to either one trigger this measure again.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class DeleteAccountMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Insertion-ordered map filled by performMeasure with each child's Placeable and read
        // again by performLayout in the placement block.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        @Suppress("UNUSED_EXPRESSION") contentTracker.value
        with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel,
            )
        }.apply {
            // The value is ignored; the read alone makes a flip of this state trigger a new
            // measure.
            @Suppress("UNUSED_EXPRESSION") remeasureRequesterState.value
            // Width and height here come from the result of performMeasure through the apply
            // receiver.
            return layout(width, height) {
                with(measurer) { performLayout(measurables, placeableMap) }
            }
        }
    }
}
