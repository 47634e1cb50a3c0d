/*
 * An empty () -> Unit value that is visible only inside this file.
 */
package com.eldezo.driverApp.home.parking.ui

private val NoOpAction = {}
