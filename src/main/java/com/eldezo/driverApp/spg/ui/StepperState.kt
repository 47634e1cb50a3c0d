/*
 * Display states StepperGroup assigns to each step by its index.
 */
package com.eldezo.driverApp.spg.ui

enum class StepperState {
    UNSELECTED,
    SELECTED,
    COMPLETED,
}
