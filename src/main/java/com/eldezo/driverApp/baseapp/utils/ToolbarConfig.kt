/*
 * Mutable settings holder for a toolbar, filled in by assigning properties after construction.
 * Each color exists both as a ColorInt and as a ColorRes with its own default, and this class does
 * not decide which of the pair is applied.
 */
package com.eldezo.driverApp.baseapp.utils

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.eldezo.driverApp.baseapp.R

class ToolbarConfig {

    enum class Type {
        NONE, SMALL
    }

    @DrawableRes
    var backIconRes: Int = 0

    @DrawableRes
    var headerIconRes: Int = 0

    var type: Type = Type.NONE

    var title: String = ""

    @StringRes
    var backIconContentDescription = R.string.contentDescription_backNavigationIcon

    @ColorInt
    var navigationIconColor: Int = Color.WHITE

    @ColorRes
    var navigationIconColorRes: Int = R.color.toolbarTextColorPrimary

    @ColorInt
    var toolbarColor: Int = Color.WHITE

    @ColorRes
    var toolbarColorRes: Int = R.color.colorPrimary

    @ColorInt
    var titleColor: Int = Color.WHITE

    @ColorRes
    var titleColorRes: Int = R.color.toolbarTextColorPrimary

    var showDarkSystemIcons: Boolean = true

    var showDarkNavigationIcons: Boolean = true

    var isComposeManaged: Boolean = true

    /**
     * An alias that reads and writes isComposeManaged. Kotlin already emits isComposeManaged() and
     * setComposeManaged() for that property, so these accessors need distinct JVM names to avoid a
     * clash.
     */
    var composeManaged: Boolean
        @JvmName("getComposeManagedAlias")
        get() = isComposeManaged
        @JvmName("setComposeManagedAlias")
        set(value) {
            isComposeManaged = value
        }
}
