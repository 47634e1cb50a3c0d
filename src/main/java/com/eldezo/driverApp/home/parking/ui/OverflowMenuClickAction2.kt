/*
 * Holds a card and its position, passing both (item first) to the overflow handler when invoked
 * without arguments.
 */
package com.eldezo.driverApp.home.parking.ui

internal class TicketCardOverflowMenuClickAction(
    private val onOverFlowMenuClicked: (item: MyParkingCardUiModel, position: Int) -> Unit,
    private val item: MyParkingCardUiModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onOverFlowMenuClicked(item, index)
    }
}
