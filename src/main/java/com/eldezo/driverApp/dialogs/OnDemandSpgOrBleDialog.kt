/*
 * Shows a modal that offers two on-demand routes for a location, SPG or BLE, and records analytics
 * for it. show() inflates the layout, wires both choice cards to open the FrictionFree screen,
 * wires a dismiss button, and then queues impression tracking. All analytics go through the top
 * fragment of the hosting BaseActivity, so tracking is skipped when there is none, while
 * navigation still happens.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.core.base.BaseActivity
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.core.model.LocationModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@StabilityInferred(parameters = 0)
class OnDemandSpgOrBleDialog(val context: Context, val location: LocationModel) :
    BaseDialog(context) {

    private val compositeDisposable = CompositeDisposable()

    private fun getCurrentPage(): BaseFragment? {
        // Null unless the context is a BaseActivity; callers use ?. so tracking is skipped in that
        // case.
        return (context as? BaseActivity)?.topFragment
    }

    // A null type leaves the choice of on-demand flow to the target screen
    private fun navigateToOnDemand(forceOnDemandType: String? = null) {
        val intent = Activities.FrictionFree.createIntent(context, location, forceOnDemandType)
        context.startActivity(intent)
    }

    override fun show() {
        val dialog = getDialog()
        dialog.customView(viewRes = R.layout.dialog_ondemand_spg_or_ble)
        dialog.style()
        dialog.show()
        // The !! lookups require the layout to define these ids, or a NullPointerException is
        // thrown. Each card click navigates first, then tracks the click, then dismisses.
        dialog.findViewById<MaterialCardView>(R.id.spgButton)!!.setOnClickListener {
            navigateToOnDemand("spg")
            getCurrentPage()?.trackButtonClick(GO_TO_SCAN_BUTTON)
            dialog.dismiss()
        }
        dialog.findViewById<MaterialCardView>(R.id.bleButton)!!.setOnClickListener {
            navigateToOnDemand()
            getCurrentPage()?.trackButtonClick(GO_TO_BLE_BUTTON)
            dialog.dismiss()
        }
        dialog.findViewById<MaterialButton>(R.id.dismissButtonn)!!.setOnClickListener {
            dialog.dismiss()
        }
        // Observing an already completed Completable on the main thread posts the impression
        // tracking to run after show() returns instead of inline; the subscription is kept in
        // compositeDisposable.
        Completable.complete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sendPageViewAnalytics()
            }
            .addTo(compositeDisposable)
    }

    private fun sendPageViewAnalytics() {
        getCurrentPage()?.let { page ->
            page.trackModalImpression(MODEL_OBJECT_NAME)
            page.trackButtonImpression(GO_TO_SCAN_BUTTON)
            page.trackButtonImpression(GO_TO_BLE_BUTTON)
        }
    }

    companion object {
        private const val GO_TO_SCAN_BUTTON = "GoToScan"
        private const val GO_TO_BLE_BUTTON = "GoToBLE"
        private const val MODEL_OBJECT_NAME = "SPGBLEPopup"
    }
}
