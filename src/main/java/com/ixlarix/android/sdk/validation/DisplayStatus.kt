/*
 * Declares the three levels a Display field can take: required, optional or hidden.
 */
package com.ixlarix.android.sdk.validation

enum class DisplayStatus {
    REQUIRED, OPTIONAL, HIDDEN
}
