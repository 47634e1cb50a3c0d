/*
 * Title resource with replacement strings, plus an optional body resource with its own.
 */
package com.eldezo.driverApp.home.receipt.uimodel

data class Memo(
    val titleRes: Int,
    val titleReplace: Array<String> = emptyArray(),
    val bodyRes: Int? = null,
    val bodyReplace: Array<String> = emptyArray()
)
