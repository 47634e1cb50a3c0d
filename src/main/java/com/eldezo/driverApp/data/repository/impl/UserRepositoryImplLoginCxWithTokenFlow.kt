/*
 * Emits the given token, unchanged and unchecked, as a successful request state into the
 * collecting flow.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.auth.token.Token
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RequestState<Token>>.emitLoginCxWithToken(token: Token) {
    emit(RequestState.success(token))
}
