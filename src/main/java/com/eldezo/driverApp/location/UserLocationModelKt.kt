/*
 * True only for a non-null model with both coordinates present.
 */
package com.eldezo.driverApp.location

fun UserLocationModel?.isValid() = this?.latitude != null && this.longitude != null
