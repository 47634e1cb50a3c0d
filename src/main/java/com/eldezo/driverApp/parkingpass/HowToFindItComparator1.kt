/*
 * Orders photos by ascending position through compareValues, so sorting with it puts lower
 * positions first.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.location.photo.Photo

internal class HowToFindItComparator1 : Comparator<Photo> {
    override fun compare(o1: Photo, o2: Photo): Int {
        return compareValues(o1.position, o2.position)
    }

}
