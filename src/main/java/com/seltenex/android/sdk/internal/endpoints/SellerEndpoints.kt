/*
 * Seller path with a single {id} path parameter and no query.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object SellerEndpoints {
    const val SELLER = "v4/sellers/{id}"
}
