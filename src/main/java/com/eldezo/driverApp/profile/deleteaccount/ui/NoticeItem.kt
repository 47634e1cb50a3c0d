/*
 * A notice row, given as drawable and string resource ids.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NoticeItem(
    @DrawableRes val iconId: Int,
    @StringRes val textId: Int
)
