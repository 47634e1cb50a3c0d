package com.eldezo.driverApp.baseapp.compose.components

/**
 * Simple data class to hold date components without Android dependencies
 */
data class DateComponents(
    val year: Int,
    val month: Int,
    val day: Int
)
