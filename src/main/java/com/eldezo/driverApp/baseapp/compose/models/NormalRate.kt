/*
 * Holds a start value and an end value, both kept as strings.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class NormalRate(val start: String, val end: String)
