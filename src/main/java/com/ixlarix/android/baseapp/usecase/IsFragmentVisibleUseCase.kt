package com.ixlarix.android.baseapp.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Use case used to easily observe if a fragment is currently visible or not.
 *
 * @param lifecycle The fragment's lifecycle instance that will be observed
 */
class IsFragmentVisibleUseCase(private val lifecycle: Lifecycle) : LifecycleObserver {

    /**
     * Starts as false, so subscribers see "not visible" until ON_START arrives.
     */
    private val visibilitySubject = BehaviorRelay.createDefault(false)

    init {
        // Registers on construction, so callbacks follow the lifecycle from here on.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        setActive(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        setActive(false)
    }

    private fun setActive(isActive: Boolean) {
        // Skips repeated values, so subscribers only see real visibility changes.
        if (visibilitySubject.value != isActive) {
            visibilitySubject.accept(isActive)
        }
    }

    /**
     * The relay replays the latest value to each new subscriber.
     */
    fun observeVisible(): Observable<Boolean> {
        return visibilitySubject
    }
}
