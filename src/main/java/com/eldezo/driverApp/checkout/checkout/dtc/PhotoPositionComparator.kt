/*
 * Orders photos by ascending position, comparing the two position fields with compareValues.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

import com.seltenex.android.sdk.location.photo.Photo

class PhotoPositionComparator : Comparator<Photo> {
    override fun compare(
        first: Photo,
        second: Photo
    ): Int = compareValues(first.position, second.position)
}
