/*
 * Presents proxy as a call that yields NetworkResponse values. State queries, cancel, request and
 * timeout go straight to proxy. enqueue hooks proxy's callbacks and turns each outcome into a
 * NetworkResponse. When response.f() is true, the body is converted by toNetworkSuccess with
 * successType; otherwise toNetworkError uses errorConverter. An IOException becomes NetworkError.
 * Each of these results, passed through s.h, reaches callback.onResponse, while any other failure
 * reaches callback.onFailure.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.internal.toNetworkError
import com.ixlarix.android.sdk.internal.toNetworkSuccess
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.a0
import okhttp3.d0
import okio.k0
import retrofit2.b_2
import retrofit2.d
import retrofit2.f
import retrofit2.s

class NetworkResponseCall<T : Any, U : Any> internal constructor(
    val proxy: b_2<T>,
    val successType: Type,
    val errorConverter: f<d0, U>
) : b_2<NetworkResponse<T, U>> {
    override fun isExecuted(): Boolean = proxy.isExecuted

    /**
     * The copy wraps a clone of proxy, so it can be enqueued on its own while sharing successType
     * and errorConverter.
     */
    override fun clone(): b_2<NetworkResponse<T, U>> =
        NetworkResponseCall(proxy.clone(), successType, errorConverter)

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun cancel() = proxy.cancel()

    override fun execute(): s<NetworkResponse<T, U>> {
        TODO()
    }

    override fun enqueue(callback: d<NetworkResponse<T, U>>) {
        // Every callback passes this@NetworkResponseCall rather than the proxy, so callers get
        // back the call object they enqueued.
        proxy.enqueue(object : d<T> {
            override fun onFailure(call: b_2<T>, t: Throwable) {
                // Only an IOException is delivered as a NetworkError response; any other throwable
                // returns early to onFailure, skipping the onResponse call below.
                val networkResponse: s<NetworkResponse<T, U>> = when (t) {
                    is IOException -> s.h(
                        NetworkResponse.NetworkError(t)
                    )
                    else -> return callback.onFailure(this@NetworkResponseCall, t)
                }
                callback.onResponse(this@NetworkResponseCall, networkResponse)
            }

            override fun onResponse(call: b_2<T>, response: s<T>) {
                val networkResponse: s<NetworkResponse<T, U>> = if (response.f()) {
                    try {
                        s.h(
                            response.toNetworkSuccess(
                                successType
                            )
                        )
                    } catch (e: Exception) {
                        // An exception from toNetworkSuccess goes to onFailure and returns early,
                        // so only one of the two callbacks fires for this response.
                        return callback.onFailure(this@NetworkResponseCall, e)
                    }
                } else {
                    s.h(
                        response.toNetworkError(
                            errorConverter
                        )
                    )
                }

                callback.onResponse(this@NetworkResponseCall, networkResponse)
            }
        })
    }

    override fun request(): a0 = proxy.request()
    override fun timeout(): k0 = proxy.timeout()
}
