package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.core.state.AppVersionState
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * getAppVersionState observes state, while refreshValidateVersion runs a check and reports its
 * progress as RequestState.
 */
interface VersionCheckRepository {
    // Flow to observe the app's version state
    fun getAppVersionState(): Flow<AppVersionState>

    // Refreshes the version validation and emits the resulting state
    fun refreshValidateVersion(): Flow<RequestState<AppVersionState>>
}
