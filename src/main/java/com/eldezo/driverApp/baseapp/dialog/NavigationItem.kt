/*
 * Holds one menu row: a drawable resource id and its label text.
 */
package com.eldezo.driverApp.baseapp.dialog

data class NavigationItem(val iconResId: Int, val text: String)
