/*
 * Starts the monthly activation flow: the Hilt-injected activity shows a new
 * ActivateSelteNexMonthlyFragment through showFragment, but only when it is not being restored.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivateSelteNexMonthlyActivity : Hilt_ActivateSelteNexMonthlyActivity()  {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On recreation the fragment manager restores the existing fragment, so adding another
		// here would stack a duplicate on top of it.
		if (savedInstanceState == null) {
			showFragment(ActivateSelteNexMonthlyFragment.newInstance())
		}
	}

}
