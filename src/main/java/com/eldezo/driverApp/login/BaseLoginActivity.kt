package com.eldezo.driverApp.login

import com.eldezo.driverApp.baseapp.core.base.BaseActivity

/**
 * Base of the login activities: a [BaseActivity] with the app's injected managers and theme.
 */
abstract class BaseLoginActivity : BaseActivity()
