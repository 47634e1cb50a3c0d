/*
 * Display states for each step, set by StepperGroup from selectedStepIndex.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

enum class StepperState {
    UNSELECTED,
    SELECTED,
    COMPLETED
}
