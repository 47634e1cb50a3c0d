/*
 * Click action for the image at position: it turns on the full-image view and records which
 * position to show.
 */
package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.runtime.MutableState

class ShowFullImageAction(
    private val position: Int,
    private val showFullImage: MutableState<Boolean>,
    private val imagePosition: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        showFullImage.value = true
        imagePosition.value = position
    }
}
