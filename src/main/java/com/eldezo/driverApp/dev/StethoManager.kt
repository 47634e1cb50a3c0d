/*
 * Stetho hooks where init does nothing and the interceptor is always null.
 */
package com.eldezo.driverApp.dev

import android.content.Context
import okhttp3.Interceptor

class StethoManager {
    companion object {
        fun initStetho(context: Context) {
            // empty
        }

        val stethoInterceptor: Interceptor?
            get() = null
    }
}
