/*
 * Declares a contract that streams lists of parking list items without taking any input.
 */
package com.eldezo.driverApp.home.usecase

import com.eldezo.driverApp.home.parking.model.ParkingListItem
import io.reactivex.Observable

interface ParkingListItemsUseCase {
    fun loadListItems(): Observable<List<ParkingListItem>>
}
