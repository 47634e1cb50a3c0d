package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.internalapi.model.braze.BrazeRequestBody

/**
 * Deletes the Braze user first; the account is only deleted when Braze reports a deletion.
 */
internal suspend fun UserRepositoryImpl.deleteBrazeAndAccount(): NetworkResponse<EmptyResponse, ApiError> {
    val result = brazeApiService.deleteUser(BrazeRequestBody(
        arrayOf(authenticationManager.userId),
    ))
    // Any positive deleted count counts as success; zero leaves the account untouched and reports
    // a network error.
    return if (result.deleted > 0) {
        // The account service's answer is the result, so a refused deletion is reported as such.
        accountService.deleteAccount()
    } else {
        NetworkResponse.NetworkError(Error("Error deleting braze account"))
    }
}
