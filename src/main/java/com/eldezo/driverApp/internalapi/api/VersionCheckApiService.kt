/*
 * Fetches the list of valid app versions from a caller-given full URL, parsed into a VersionCheck.
 */
package com.eldezo.driverApp.internalapi.api

import com.eldezo.driverApp.internalapi.model.versions.VersionCheck
import retrofit2.http.GET
import retrofit2.http.Url

interface VersionCheckApiService {
    @GET
    suspend fun getValidVersions(@Url url: String): VersionCheck
}
