/*
 * Turns a stored booking share entity into the SDK BookingShare. It copies the id, status,
 * timestamps and share code directly and rebuilds each sharedWith entry as a Share. It mirrors
 * BookingShareToBookingShareEntityMapper field for field.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.bookings.share.Share
import com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity
import javax.inject.Inject

class BookingShareEntityToBookingShareMapper @Inject constructor() :
    ModelMapper<BookingShareEntity, BookingShare> {
    override fun map(model: BookingShareEntity): BookingShare =
        BookingShare(
            id = model.id,
            sharedStatus = model.sharedStatus,
            sharedWith = model.sharedWith.map {
                // Only sharedOver and value carry over, and an empty sharedWith list maps to an
                // empty list.
                Share(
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
