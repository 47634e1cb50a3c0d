package com.aldabex.mobile.auth

/**
 * Who is being attested: the ids sent to the server and the subject written into the certificate
 * request.
 */
data class AuthenticationParams(
    val userId: String = "",
    val siteId: String = "",
    val commonName: String? = null,
    val countryName: String? = null,
    val email: String? = null,
    val stateOrProvince: String? = null,
    val localityName: String? = null,
    val organizationUnitName: String? = null
)
