/*
 * The direction for Sort: DESC, the default, renders as desc and ASC as asc.
 */
package com.seltenex.android.sdk.parameters

enum class SortOrder {
    ASC,
    DESC
}
