package com.eldezo.driverApp.home.ui

import com.eldezo.driverApp.homev2.FrictionFreeLocationsAdapterV2
import javax.inject.Inject

/**
 * The friction-free (on-demand) locations list of the first home screen; rows, click and
 * visibility reporting are the same as on the migrated home screen.
 */
class FrictionFreeLocationsAdapter @Inject constructor() : FrictionFreeLocationsAdapterV2()
