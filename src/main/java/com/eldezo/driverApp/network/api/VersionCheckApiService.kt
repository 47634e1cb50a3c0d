/*
 * Downloads the list of valid app versions from a fixed absolute URL that bypasses the Retrofit
 * base URL.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.versions.VersionCheckModel
import io.reactivex.Observable
import retrofit2.http.GET

interface VersionCheckApiService {
    @GET("https://s3.us-east-2.amazonaws.com/cdn.app.example/android/versions.json")
    fun getValidVersions(): Observable<VersionCheckModel>
}
