package com.ixlarix.android.auto.login

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.LongMessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen

class TermsAndConditionsScreen(carContext: CarContext) : BaseScreen(carContext) {
    /**
     * Terms are marked accepted before login starts, so login runs with acceptance already
     * recorded.
     */
    private fun acceptTerms(that: TermsAndConditionsScreen) {
        that.getLoginManager().setTermsAccepted()
        that.getLoginManager().login("AndroidAutoLogin")
    }

    override fun onGetTemplate(): Template {
        val that = this

        val acceptTerms =
            Action.Builder().setTitle(getString(AppStrings.termsAcceptTitle))
                .setOnClickListener(
                    ParkedOnlyOnClickListener.create {
                        that.acceptTerms(that)
                    },
                )
                .build()
        // Uses the shared header action and offers acceptance as the only action.
        return LongMessageTemplate.Builder(getString(AppStrings.termsMessage)).c(
            Action.b,
        ).setTitle(
            getString(AppStrings.termsTitle),
        ).a(acceptTerms).build()
    }
}
