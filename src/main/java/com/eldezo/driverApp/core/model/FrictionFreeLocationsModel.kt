/*
 * Pairs a location with a distance text and an integer state, which should be one of the companion
 * constants.
 */
package com.eldezo.driverApp.core.model

class FrictionFreeLocationsModel(val location: LocationModel, val distance: String, @State val state: Int) {
    /**
     * Marks which ints are valid states; it is kept only in source.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    companion object {
        const val UNLOCKED = 0
        const val LOCKED_SIGN_IN_OR_UP = 1
        const val LOCKED_VERIFY_PHONE = 2
    }
}
