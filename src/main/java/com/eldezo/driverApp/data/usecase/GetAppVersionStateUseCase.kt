package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.state.AppVersionState
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VersionCheckRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/**
 * Returns Flow of AppVersionState and contains version check business logic.
 * a) If the version refresh doesn't succeed or version check state didn't change, it does not emit a new value.
 * b) Initial value emitted is the repository's current app version state
 */
class GetAppVersionStateUseCase @Inject constructor(
    private val versionCheckRepository: VersionCheckRepository
) {

    operator fun invoke(): Flow<AppVersionState> {
        return versionCheckRepository.refreshValidateVersion()
            .filterIsInstance<RequestState.Success<AppVersionState>>()
            .mapLatest { requestState ->
                requestState.data
            }
            .onStart {
                // Suspends until the repository yields a stored state, so nothing reaches
                // collectors before it.
                emit(versionCheckRepository.getAppVersionState().first())
            }
            .distinctUntilChanged()
    }

}
