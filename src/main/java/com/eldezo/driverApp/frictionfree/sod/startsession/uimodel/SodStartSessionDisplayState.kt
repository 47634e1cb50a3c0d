/*
 * Pairs the start-session UI model with a back callback, each defaulting to empty.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.uimodel

data class SodStartSessionDisplayState(
    val sodStartSessionUIModel: SodStartSessionUIModel = SodStartSessionUIModel(),
    val onBackButtonClick: () -> Unit = {},
)
