/*
 * Publishes, as a Boolean stream, whether the given lifecycle is between ON_START and ON_STOP. The
 * start and stop callbacks feed setVisible, and observeVisible hands out the relay, which replays
 * the latest value (initially false) to each subscriber.
 */
package com.eldezo.driverApp.core.data.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import io.reactivex.Observable

class IsFragmentVisibleUseCase(
    private val lifecycle: Lifecycle
) : UseCase<Boolean>(), LifecycleObserver {
    // Tracks whether or not a specific fragment is visible
    private val visibleRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        lifecycle.addObserver(this)
    }

    private fun setVisible(isActive: Boolean) {
        // Equal values are dropped, so subscribers see only changes.
        if (visibleRelay.value != isActive) {
            visibleRelay.accept(isActive)
        }
    }

    override fun observeVisible(): Observable<Boolean> = visibleRelay

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() = setVisible(true)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() = setVisible(false)

}
