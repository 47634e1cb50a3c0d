/*
 * Empty no-argument lambda, private so each file may reuse the name.
 */
package com.eldezo.driverApp.home.parking.ui

private val NoOpAction = {}
