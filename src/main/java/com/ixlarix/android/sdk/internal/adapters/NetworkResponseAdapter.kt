/*
 * adapt wraps the given call in a NetworkResponseCall carrying successType and errorConverter, and
 * responseType hands back successType unchanged.
 */
package com.ixlarix.android.sdk.internal.adapters

import java.lang.reflect.Type
import okhttp3.d0
import retrofit2.b_2
import retrofit2.c
import retrofit2.f

class NetworkResponseAdapter<T : Any, U : Any> internal constructor(
    val successType: Type,
    val errorConverter: f<d0, U>
) : c<T, NetworkResponseCall<T, U>> {

    override fun responseType() = successType

    override fun adapt(call: b_2<T>) =
        NetworkResponseCall(call, successType, errorConverter)
}
