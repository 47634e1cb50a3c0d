/*
 * Wraps a Retrofit Call so that HTTP errors and I/O failures reach the caller as a successful
 * Response holding a NetworkResponse instead of as exceptions. enqueue forwards to the wrapped
 * call and sorts each outcome. 2xx bodies become a success value, non-2xx responses become an
 * error decoded by errorConverter, and IOExceptions become NetworkError, while any other throwable
 * still goes to onFailure. The remaining members delegate to the wrapped call, and only
 * asynchronous use is supported.
 */
package com.seltenex.android.sdk.internal.adapters

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.internal.toNetworkError
import com.seltenex.android.sdk.internal.toNetworkSuccess
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Implementation of [Call] by wrapping an instance of a [NetworkResponse].
 */
internal class NetworkResponseCall<T : Any, U : Any>(
    val proxy: Call<T>,
    val successType: Type,
    val errorConverter: Converter<ResponseBody, U>,
) : Call<NetworkResponse<T, U>> {

    override fun enqueue(callback: Callback<NetworkResponse<T, U>>) {
        proxy.enqueue(
            object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        try {
                            // Any exception thrown while building the success value is sent to
                            // onFailure rather than escaping the callback thread.
                            val httpSuccess = response.toNetworkSuccess(successType)
                            callback.onResponse(this@NetworkResponseCall, Response.success(httpSuccess))
                        } catch (e: Exception) {
                            callback.onFailure(this@NetworkResponseCall, e)
                        }
                    } else {
                        // Error responses still go through onResponse, so callers branch on the
                        // NetworkResponse subtype rather than on a failure callback.
                        val httpError = response.toNetworkError(errorConverter)
                        callback.onResponse(this@NetworkResponseCall, Response.success(httpError))
                    }
                }

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // Only IOException counts as a network problem. Other throwables, such as
                    // those from body parsing, stay failures.
                    if (throwable is IOException) {
                        // Supply the NetworkError and convert to a simple Response only when an IOException occurs.
                        val networkFailure = NetworkResponse.NetworkError(throwable)
                        callback.onResponse(
                            this@NetworkResponseCall,
                            Response.success(networkFailure),
                        )
                    } else {
                        // Any other exception type is passed on to the caller's onFailure.
                        callback.onFailure(this@NetworkResponseCall, throwable)
                    }
                }
            },
        )
    }

    /**
     * Unsupported sync operation, default to throwing [NotImplementedError].
     */
    override fun execute(): Response<NetworkResponse<T, U>> {
        throw NotImplementedError()
    }

    override fun clone(): Call<NetworkResponse<T, U>> {
        // Retrofit lets each Call run only once, so the copy wraps a fresh clone of the underlying
        // call.
        return NetworkResponseCall(proxy.clone(), successType, errorConverter)
    }

    override fun request(): Request {
        return proxy.request()
    }

    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    override fun cancel() {
        proxy.cancel()
    }

    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }
}
