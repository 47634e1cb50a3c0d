/*
 * Measures the ConstraintLayout children through Measurer2 and then places them from the
 * placeables that measuring produced. Compose records the state reads made during measure, so a
 * later write to either tracked state invalidates this measurement.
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

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and the placement block hands it to performLayout, so the
        // two calls share the same placeables.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value
        // The size from Measurer2 becomes the layout size. Placement is deferred until Compose
        // runs the placement block.
        return layout(width = size.width, height = size.height, placementBlock = fun Placeable.PlacementScope.() {
            measurer.performLayout(
                this,
                measurables,
                placeableMap
            )
        })
    }
}
