package com.eldezo.driverApp.loginv2.createpassword

import com.eldezo.driverApp.baseapp.core.base.BaseActivity

/**
 * An activity whose whole content is one fragment container; the subclass puts its first
 * fragment in with showFragment.
 */
abstract class FragmentHostActivity : BaseActivity()
