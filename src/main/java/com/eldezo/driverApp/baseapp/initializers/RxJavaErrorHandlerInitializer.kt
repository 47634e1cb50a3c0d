/*
 * Installs RxDogTag and a global RxJava error handler that swallows I/O failures and rethrows
 * every other error.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.uber.rxdogtag.RxDogTag
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import javax.inject.Inject

class RxJavaErrorHandlerInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {

        RxDogTag.install()

        RxJavaPlugins.setErrorHandler { throwable ->
            val e: Throwable = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
            if (e !is IOException) throw e
        }
    }
}
