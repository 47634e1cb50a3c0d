/*
 * Holds location text fields, each nullable, plus a list of urls that defaults to empty.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.uimodel

data class StartSessionLocationSection(
    val locationName: String? = null,
    val operatedBy: String? = null,
    val address: String? = null,
    val urls: List<String> = emptyList()
    )
