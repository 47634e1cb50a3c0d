/*
 * Turns an SDK BookingShare into its stored entity. It copies the id, status, timestamps and share
 * code directly and converts each sharedWith entry into a ShareEntity. It mirrors
 * BookingShareEntityToBookingShareMapper field for field.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.share.BookingShare
import com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity
import com.eldezo.driverApp.data.local.database.commonentities.ShareEntity
import javax.inject.Inject

class BookingShareToBookingShareEntityMapper @Inject constructor() :
    ModelMapper<BookingShare, BookingShareEntity> {
    override fun map(model: BookingShare): BookingShareEntity =
        BookingShareEntity(
            id = model.id,
            sharedStatus = model.sharedStatus,
            sharedWith = model.sharedWith.map {
                // Each Share becomes one ShareEntity in the same order, and an empty sharedWith
                // list stays empty.
                ShareEntity(
                    sharedOver = it.sharedOver,
                    value = it.value
                )
            },
            sharedAt = model.sharedAt,
            acceptedAt = model.acceptedAt,
            deletedAt = model.deletedAt,
            shareCode = model.shareCode
        )
}
