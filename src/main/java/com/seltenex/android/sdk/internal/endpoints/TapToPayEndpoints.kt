/*
 * Path under v1 with an {id} path parameter and no query.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object TapToPayEndpoints {
    const val INFO = "v1/info/{id}"
}
