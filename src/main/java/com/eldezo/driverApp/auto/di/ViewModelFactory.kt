/*
 * View model factory that looks the requested class up in the injected provider map and returns
 * whatever that provider yields.
 */
package com.eldezo.driverApp.auto.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the car screens' view models from the providers bound in [AutoModule]; car screens are
 * no Hilt Android entry points, so Hilt's own view model factory does not reach them.
 */
class ViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so a subclass of a bound view model is not found and throws
        // here.
        val provider = providers[modelClass]
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return provider.get() as T
    }
}
