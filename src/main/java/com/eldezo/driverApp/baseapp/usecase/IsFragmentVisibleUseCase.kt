/*
 * Tracks whether a lifecycle is started: it registers itself as an observer when built and sets a
 * relay to true on ON_START and false on ON_STOP. Callers read the relay as an Rx Observable or a
 * coroutine Flow, and new subscribers get the current value first, which is false before any
 * start.
 */
package com.eldezo.driverApp.baseapp.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class IsFragmentVisibleUseCase @Inject constructor(
    private val lifecycle: Lifecycle
) : LifecycleObserver {

    private val isActiveRelay: BehaviorRelay<Boolean> =
        BehaviorRelay.createDefault(false)

    init {
        lifecycle.addObserver(this)
    }

    private fun setState(isActive: Boolean) {
        // Equal values are not re-emitted, so subscribers see only real changes.
        if (isActiveRelay.value != isActive) {
            isActiveRelay.accept(isActive)
        }
    }

    operator fun invoke(): Observable<Boolean> = isActiveRelay
    fun execute(): Flow<Boolean> = isActiveRelay.asFlow()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        setState(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        setState(false)
    }
}
