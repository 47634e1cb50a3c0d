/*
 * Single info path keyed by id, under v1 instead of v4.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object TapToPayEndpoints {
  const val INFO = "v1/info/{id}"
}
