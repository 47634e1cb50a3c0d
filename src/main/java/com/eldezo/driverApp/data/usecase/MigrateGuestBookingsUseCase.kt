/*
 * Contract for one operation that signals only completion or an error.
 */
package com.eldezo.driverApp.data.usecase

import io.reactivex.Completable

interface MigrateGuestBookingsUseCase {

    fun migrate(): Completable

}
