/*
 * Android navigation steps for the login flow, built from an injected Context. One method only
 * records a result with an account. Another only finishes the activity. The third starts the main
 * screen in a fresh task.
 */
package com.eldezo.driverApp.login.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.AccountModel
import javax.inject.Inject

class LoginNavigator @Inject constructor(private val context: Context) {
    fun finishCurrentActivity(activity: Activity) {
        activity.finish()
    }

    /**
     * setResult only stores RESULT_OK and the "account" extra; the caller gets them once the
     * activity finishes, for example via finishCurrentActivity.
     */
    fun finishWithAccount(activity: Activity, account: AccountModel) {
        val resultIntent = Intent().putExtra("account", account)
        activity.setResult(Activity.RESULT_OK, resultIntent)
    }

    fun goHomeClearingTask(activity: Activity) {
        Activities.Main.createIntent(context).apply {
            // NEW_TASK with CLEAR_TASK makes Main the root of a new task, dropping the login
            // activities from the back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.apply {
            activity.startActivity(this)
        }
    }
}
