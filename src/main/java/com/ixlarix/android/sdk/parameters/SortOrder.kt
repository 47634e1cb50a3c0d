/*
 * Directions for Sort; DESC becomes desc and any other value becomes asc.
 */
package com.ixlarix.android.sdk.parameters

enum class SortOrder {
    ASC,
    DESC
}
