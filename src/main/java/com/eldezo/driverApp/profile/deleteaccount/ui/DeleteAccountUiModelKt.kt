/*
 * Builds the delete-account notice rows, adding an extra booking notice when there are active
 * bookings.
 */
@file:JvmName("DeleteAccountUiModelKt")

package com.eldezo.driverApp.profile.deleteaccount.ui

import com.eldezo.driverApp.profile.R

internal fun getNoticeItemList(activeBookings: Boolean): List<NoticeItem> = arrayListOf<NoticeItem>().apply {
    // With active bookings the list has three rows, booking notice first; otherwise it has two,
    // warning then description.
    if (activeBookings) {
        add(
            NoticeItem(
                iconId = R.drawable.ic_booking,
                textId = R.string.profile_delete_active_message
            )
        )
    }
    add(
        NoticeItem(
            iconId = R.drawable.ic_delete_warning,
            textId = R.string.profile_delete_warning_message
        )
    )
    add(
        NoticeItem(
            iconId = R.drawable.ic_account_circle,
            textId = R.string.profile_delete_description_message
        )
    )
}
