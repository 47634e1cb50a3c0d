/*
 * Signals the shared maintenance flow whenever a response comes back with code 503 and returns
 * every response unchanged.
 */
package com.eldezo.driverApp.baseapp.network.interceptor

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Interceptor
import okhttp3.Response

/**
*   Error 503 will be treated as MAINTENANCE
* */
class MaintenanceErrorInterceptor @Inject constructor(
    @Named("maintenanceErrorFlow")
    private val maintenanceErrorFlow: MutableSharedFlow<Unit>,
) : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        if(response.code == 503){
            // tryEmit never suspends the network thread. If the flow's buffer cannot take the
            // value, the signal is dropped and the result is ignored.
            maintenanceErrorFlow.tryEmit(Unit)
        }

        return response
    }
}
