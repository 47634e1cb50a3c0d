/*
 * Mutable set of toolbar options: a size type, a title, back and header icon resource ids, and
 * colors for the navigation icon, the background and the title, each given both as a color int and
 * as a color resource id.
 */
package com.eldezo.driverApp.utils

import android.graphics.Color

import com.eldezo.driverApp.R

class ToolbarConfig {

    var type = Type.LARGE
    var title: String = ""
    /**
     * Defaults to 0, which is never a valid Android resource id.
     */
    var backIconRes = 0
    var headerIconRes = 0
    var navigationIconColor: Int = Color.WHITE
    var navigationIconColorRes: Int = R.color.toolbarTextColorPrimary
    var toolbarColor: Int = Color.WHITE
    var toolbarColorRes: Int = R.color.colorPrimary
    var titleColor: Int = Color.WHITE
    var titleColorRes: Int = R.color.toolbarTextColorPrimary

    enum class Type {
        NONE,
        SMALL,
        LARGE
    }
}
