/*
 * Seller lookup path, with the seller id as a path placeholder.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object SellerEndpoints {
  const val SELLER = "v4/sellers/{id}"
}
