/*
 * Shows the signed-in driver's email, vehicle and saved payment method on a car screen as a pane
 * with a sign-out button, all fed by a view model. On create, two coroutines collect the view
 * model's display state and its events, and only after both are launched is the view model
 * started. Each display state is rebuilt into a PaneTemplate stored in template, then invalidate()
 * asks the host for it. A sign-out click goes to the view model, whose LogOutEvent replaces this
 * screen with LoginScreen.
 */
package com.eldezo.driverApp.auto.account

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.login.LoginScreen
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import kotlinx.coroutines.launch

class AccountScreen(carContext: CarContext) : BaseScreen(carContext) {

    private val viewModel: AccountScreenViewModel by viewModels()

    /**
     * Assigned only in setAccountInformation, and read by onGetTemplate, so the first state must
     * arrive before the host asks for a template.
     */
    private lateinit var template: Template

    override val pageName: String
        get() = "AndroidAutoSignIn"

    override val pageType: String
        get() = "Account"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch {
            // Collection is cancelled once the lifecycle falls below CREATED, which happens on
            // destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.accountDisplayState.collect { state -> setAccountInformation(state) }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.accountEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        AccountScreenEvent.EmptyEvent -> {}
                        AccountScreenEvent.LogOutEvent -> {
                            session.state.getLoggedInUserInfo()
                            // Pushing LoginScreen first and then removing this screen leaves login
                            // on top, with the account screen gone from the back stack.
                            screenManager.push(LoginScreen(carContext))
                            screenManager.remove(this@AccountScreen)
                        }
                    }
                }
            }
        }
        viewModel.start()
    }

    /**
     * Returns whatever setAccountInformation built most recently; the host calls this again after
     * each invalidate().
     */
    override fun onGetTemplate(): Template {
        return template
    }

    /**
     * Callers pass only non-empty emails; the title and person icon are set only inside the null
     * check.
     */
    private fun getEmailRow(email: String?): Row {
        return Row.Builder().apply {
            email?.let {
                setTitle(it)
                setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_person)).build(),
                    4)
            }
        }.build()
    }

    private fun getSavedPaymentRow(paymentMethod: SpannedString): Row {
        return Row.Builder()
            .setTitle(getString(R.string.action_savedPaymentMethod))
            .addText(paymentMethod)
            .setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_payment_method)).build(),
                4)
            .build()
    }

    private fun getVehicleRow(licensePlate: SpannedString): Row {
        return Row.Builder()
            .setTitle(getString(R.string.vehicle_info_title))
            .addText(licensePlate)
            .setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_vehicle)).build(),
                4)
            .build()
    }

    /**
     * Built once, when the screen is constructed, and reused by every pane built later; a click
     * records the analytics click and then asks the view model to sign out.
     */
    private val signOutAction = Action.Builder()
        .setTitle(getString(R.string.action_signOut))
        .setBackgroundColor(CarColor.PRIMARY)
        .setOnClickListener{
            trackButtonClick(Analytics.SIGN_OUT_BUTTON)
            viewModel.onSignOutClick()
        }
        .build()

    private fun setAccountInformation(state: AccountScreenDisplayState) {
        // A present plate is appended with no span; a missing plate becomes the vehicle-not-added
        // message shown in red.
        val licensePlateSpannable = SpannableStringBuilder().apply {
            if (state.licensePlate != null) {
                append(state.licensePlate)
            } else {
                val redAndroidAutoColorSpan = ForegroundCarColorSpan.create(CarColor.RED)
                // A zero-length red span sits at index 0, then the message is appended with its
                // own red span covering all of it, e.g. a 17-character message gets a span over 0
                // to 17.
                setSpan(redAndroidAutoColorSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(getString(R.string.msg_vehicle_not_added),
                    ForegroundCarColorSpan.create(CarColor.RED),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // Frozen into an immutable copy before being handed to the row.
        val licensePlateSpannedString = SpannedString(licensePlateSpannable)
        val paymentMethodSpannable = SpannableStringBuilder().apply {
            if (state.paymentMethod != null) {
                append(state.paymentMethod)
            } else {
                val redAndroidAutoColorSpan = ForegroundCarColorSpan.create(CarColor.RED)
                setSpan(redAndroidAutoColorSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(getString(R.string.msg_payment_not_added),
                    ForegroundCarColorSpan.create(CarColor.RED),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        val paymentMethodSpannedString = SpannedString(paymentMethodSpannable)
        val paneBuilder = Pane.Builder().apply {
            setLoading(state.isLoading)
        }
        // While loading, the pane carries only the loading flag; rows and the sign-out action are
        // added only once loading is false.
        val pane = if (state.isLoading) {
            paneBuilder.build()
        } else {
            paneBuilder
                .apply { if (!state.email.isNullOrEmpty()) addRow(getEmailRow(state.email)) }
                .addRow(getVehicleRow(licensePlateSpannedString))
                .addRow(getSavedPaymentRow(paymentMethodSpannedString))
                .addAction(signOutAction)
                .build()
        }

        template = PaneTemplate.Builder(pane).apply {
            setHeaderAction(Action.BACK)
            setTitle(getString(R.string.my_profile_title))
        }.build()
        // Asks the host to fetch the new template through onGetTemplate.
        invalidate()
    }

    override fun onSendPageAnalytics() {
        trackButtonImpression(Analytics.SIGN_OUT_BUTTON)
        trackContentImpression(Analytics.LOGGED_IN_CONTENT)
    }

    /**
     * Names passed to this screen's tracking calls.
     */
    object Analytics {
        const val LOGGED_IN_CONTENT = "SignInInfo"
        const val SIGN_OUT_BUTTON = "SignOut"
        const val ANDROID_AUTO_SIGNED_IN = "AndroidAutoSignIn"
    }

}
