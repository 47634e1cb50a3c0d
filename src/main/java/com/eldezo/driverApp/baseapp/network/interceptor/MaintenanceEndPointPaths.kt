package com.eldezo.driverApp.baseapp.network.interceptor

/**
 * Path fragments matched by substring against the full request URL.
 */
enum class MaintenanceEndPointPaths(
    val baseUrl: String,
) {
    ACCOUNTS_VERIFICATION_CODES(
        baseUrl = "v4/account_verification_codes"
    )
}
