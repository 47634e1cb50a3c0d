package com.eldezo.driverApp.baseapp.core.base

/**
 * Base of the main (bottom navigation) shell. It is a [BaseActivity]: the generated
 * Hilt_BottomNavigationActivity stands on BaseActivity as well.
 */
abstract class BaseMainActivity : BaseActivity()
