/*
 * Binds a card model and its index into a no-argument callback that calls the overflow-menu
 * handler with them.
 */
package com.eldezo.driverApp.home.parking.ui

internal class OverflowMenuClickAction(
    private val onOverFlowMenuClicked: (item: MyParkingCardUiModel, position: Int) -> Unit,
    private val item: MyParkingCardUiModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onOverFlowMenuClicked(item, index)
    }
}
