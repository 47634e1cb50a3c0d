/*
 * A do-nothing lambda; file-private, so same-named vals in sibling files don't clash.
 */
package com.eldezo.driverApp.home.parking.ui

private val NoOpAction = {}
