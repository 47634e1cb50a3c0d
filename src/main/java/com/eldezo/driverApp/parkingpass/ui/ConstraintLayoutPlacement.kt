/*
 * Wraps a placement step as a function value: when invoked with a placement scope, it has the
 * measurer place the measurables using the placeables already held in the map.
 */
package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2, so it is only callable inside
        // with(measurer).
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
