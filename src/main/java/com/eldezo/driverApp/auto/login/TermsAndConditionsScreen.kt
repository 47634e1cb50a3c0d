package com.eldezo.driverApp.auto.login

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.LongMessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick

/**
 * Shows the terms of service and privacy policy that the sign-in disclosure on [LoginScreen]
 * links to; accepting them returns to the sign-in choices.
 */
class TermsAndConditionsScreen(carContext: CarContext) : BaseScreen(carContext) {

    override val pageName: String
        get() = "AndroidAutoTermsAndConditions"
    override val pageType: String
        get() = "Account"

    override fun onGetTemplate(): Template {
        val acceptTerms =
            Action.Builder().setTitle(getString(R.string.title_accept_terms_aap))
                .setOnClickListener(
                    ParkedOnlyOnClickListener.create {
                        trackButtonClick("AcceptTerms")
                        screenManager.pop()
                    },
                )
                .build()
        // Uses the back header action and offers acceptance as the only action.
        return LongMessageTemplate.Builder(getString(R.string.msg_terms_and_conditions_aap))
            .setHeaderAction(Action.BACK)
            .setTitle(getString(R.string.msg_termsAndConditions))
            .addAction(acceptTerms)
            .build()
    }
}
