package com.eldezo.driverApp.baseapp.core.data.manager

import android.app.Application
import com.eldezo.driverApp.location.UserLocationProvider
import javax.inject.Inject

/**
 * The application-wide location provider bound in LocationModule; it reads fixes through the
 * fused location client of [UserLocationProvider], tied to the application, not to a screen.
 */
class UserLocationProviderImpl @Inject constructor(
    application: Application
) : UserLocationProvider(application)
