package com.eldezo.driverApp.baseapp.abtest.dao

import android.content.Context
import android.content.SharedPreferences

import com.eldezo.driverApp.baseapp.abtest.Experiment

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The base implementation of [AbTestDao].
 */
@ExperimentalCoroutinesApi
abstract class BaseAbTestDao(
    context: Context,
) : AbTestDao {
    protected var abTestPreferences: SharedPreferences =
        context.getSharedPreferences(
            SHARED_PREFS,
            Context.MODE_PRIVATE,
        )

    /**
     * Contains listeners that are awaiting an experiment.
     */
    private val preferenceListeners: MutableList<SharedPreferences.OnSharedPreferenceChangeListener> = mutableListOf()

    /**
     * Resumes once a non-blank value is stored under the experiment's name, or immediately if one
     * already exists.
     */
    override suspend fun awaitExperimentLoaded(experiment: Experiment) =
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener>()

            // Create a listener so that we can suspend this function until the shared preference key has been updated.
            listener.element =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == experiment.name) {
                        // A change to the key can be a removal or a blank value, so the stored
                        // value is checked again before resuming.
                        if (isExperimentLoaded(experiment)) {
                            // The listener removes itself after firing so it is neither kept in
                            // the list nor called again.
                            preferenceListeners.remove(listener.element)
                            abTestPreferences.unregisterOnSharedPreferenceChangeListener(listener.element)
                            // A change committed just before the check below can still be
                            // delivered after the check has resumed the coroutine.
                            if (cont.isActive) cont.resume(Unit) { }
                        }
                    }
                }

            // Cancellation unregisters the listener so an abandoned wait does not stay registered
            // and fire later.
            cont.invokeOnCancellation {
                preferenceListeners.remove(listener.element)
                abTestPreferences.unregisterOnSharedPreferenceChangeListener(listener.element)
            }

            // The check runs after the cancellation handler is attached, so cleanup is in place on
            // both paths.
            // Add a new listener to the list so that the garbage collector does not remove it since it's a weak reference.
            preferenceListeners.add(listener.element)

            // Add a listener to wait for the shared preference key to be updated and then resume the coroutine.
            abTestPreferences.registerOnSharedPreferenceChangeListener(listener.element)

            if (isExperimentLoaded(experiment)) {
                // The experiment has already been loaded, remove the listener and immediately resume the coroutine.
                preferenceListeners.remove(listener.element)
                abTestPreferences.unregisterOnSharedPreferenceChangeListener(listener.element)
                if (cont.isActive) cont.resume(Unit) { }
            }
        }

    /**
     * An absent, empty or whitespace-only value counts as not loaded.
     */
    override fun isExperimentLoaded(experiment: Experiment) = !abTestPreferences.getString(experiment.name, "").isNullOrBlank()

    companion object {
        private const val SHARED_PREFS = "ab_test"
    }
}
