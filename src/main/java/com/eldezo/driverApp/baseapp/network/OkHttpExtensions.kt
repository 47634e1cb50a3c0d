/*
 * Extension hook on an OkHttp builder whose empty body leaves the builder unchanged.
 */
package com.eldezo.driverApp.baseapp.network

import com.eldezo.driverApp.data.manager.ConfigurationManager
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addNetworkInterceptors(configurationManager: ConfigurationManager) {
}
