/*
 * A file-private lambda that returns Unit and does nothing when invoked.
 */
package com.eldezo.driverApp.home.parking.ui

private val NoOpAction = {}
