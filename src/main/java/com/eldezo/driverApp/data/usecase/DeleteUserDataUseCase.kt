/*
 * Deletes the user's account through the repository and returns the outcome as a request state
 * that carries an empty response.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository

import javax.inject.Inject

class DeleteUserDataUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<DeleteUserDataUseCase.DeleteUserDataUseCaseParams, RequestState<EmptyResponse>>() {

    override suspend fun invoke(params: DeleteUserDataUseCaseParams): RequestState<EmptyResponse> {
        // The repository result's data is dropped: an error keeps its throwable, loading stays
        // loading, and success becomes an empty response. Since the when has no else branch, every
        // RequestState subtype needs a branch here.
        return when (val state = userRepository.deleteUserAccount()) {
            is RequestState.Error -> RequestState.error(state.throwable)
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Success -> RequestState.success(EmptyResponse())
        }
    }

    data class DeleteUserDataUseCaseParams(val userId: String?)
}
