/*
 * Base for the recommendation bottom sheets that ties page-view analytics to the sheet's
 * lifecycle. Each onResume makes a fresh UUID, clears the view model's impression map, copies the
 * id to the view model and calls onSendPageAnalytics, so subclasses send page analytics under the
 * new id. Subclasses supply viewModel, and injection fills the analytics and flags fields at
 * attach.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.baseapp.dialog.NavigationDialogFragment
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID
import javax.inject.Inject

/**
 * Base of the recommendation bottom sheets: holds the injected analytics and feature flags, starts
 * a page view on every resume and hands its id to the view model, which sends the analytics.
 */
abstract class RecommendationAnalyticsBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * These are lateinit, so reading either before injection throws; injection happens at attach,
     * ahead of onResume.
     */
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var featureFlagsProvider: FeatureFlagsProvider

    /**
     * Blank until the first onResume.
     */
    open var uuid: String = ""

    /**
     * Read on every resume, so a subclass must have it ready by then.
     */
    abstract val viewModel: BaseViewModelContract

    override fun onResume() {
        super.onResume()
        generatePageViewUUID()
    }

    /**
     * A new page view: the id is set here and on the view model, and its impression keys are
     * cleared, before onSendPageAnalytics sends under it.
     */
    fun generatePageViewUUID() {
        uuid = UUID.randomUUID().toString()
        viewModel.impressionHashMap.clear()
        viewModel.uuid = uuid
        onSendPageAnalytics()
    }

    /**
     * Override this to send analytics that should fire on each page view.
     */
    open fun onSendPageAnalytics() {}

    fun showNavigationDialog(location: String, destinationLatitude: Double, destinationLongitude: Double) {
        // With no attached context, nothing is shown.
        context?.let { context ->
            NavigationDialogFragment(context, destinationLatitude, destinationLongitude, location).show()
        }
    }
}
