package com.ixlarix.android.flashmonthly.ui.confirmphone

import android.os.Bundle
import com.ixlarix.android.baseapp.core.base.BaseActivity

class FlashActivateMonthlyParkingActivity : BaseActivity()  {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On recreation the fragment manager restores the existing fragment, so adding another
		// here would stack a duplicate on top of it.
		if (savedInstanceState == null) {
			showFragment(FlashActivateMonthlyParkingFragment())
		}
	}

}
