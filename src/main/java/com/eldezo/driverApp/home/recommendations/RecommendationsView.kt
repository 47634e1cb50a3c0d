/*
 * Hosts the recommendations bottom sheet content: it inflates its layout, renders the Compose
 * drawer for the map view model, and mirrors the sheet's offset and state onto view visibility and
 * alpha. A main-dispatcher coroutine scope is created on attach to a window and cancelled on
 * detach. setViewModel must be called before showRecommendations, which does nothing unless the
 * view is attached, because the scope is null otherwise.
 */
package com.eldezo.driverApp.home.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldezo.driverApp.R
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.databinding.BottomSheetRecommendationsBinding
import com.eldezo.driverApp.home.map.MapViewModelContract
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationRecommendationDrawer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RecommendationsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * ConstraintLayout itself.
     */
    internal val binding = BottomSheetRecommendationsBinding.inflate(
        LayoutInflater.from(context), this@RecommendationsView, true
    )

    internal val drawerPull: ConstraintLayout = binding.drawerPull

    private var scope: CoroutineScope? = null

    private var viewModel: MapViewModelContract? = null

    /**
     * Cancelling the scope stops both coroutines launched in showRecommendations; nulling it turns
     * later showRecommendations calls into no-ops until the next attach.
     */
    private fun tearDown() {
        try {
            scope?.cancel()
            scope = null
        } catch (_: Exception) {
            // Failures while cancelling the scope are ignored.
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tearDown()
    }

    /**
     * Only the first view model is kept and later calls are ignored, so the drawer and the state
     * collector always use the first one.
     */
    fun setViewModel(mapViewModel: MapViewModelContract) {
        if (this.viewModel == null) {
            this.viewModel = mapViewModel
        }
    }

    fun showRecommendations() {
        scope?.apply {
            launch {
                binding.composeView.setContent {
                    AppTheme3(
                        isEldeZo = binding.composeView.resources.getBoolean(R.bool.isEldeZo)
                    ) {
                        Surface(
                            modifier = Modifier
                                .fillMaxSize()
                                .nestedScroll(rememberNestedScrollInteropConnection()),
                            color = AppTheme3.colors.surface
                        ) {
                            // If no view model was set, the surface stays empty.
                            viewModel?.let { LocationRecommendationDrawer(viewModel = it) }
                        }
                    }
                }
            }
            // If either the view model or its state flow is null, this coroutine ends at once and
            // no visibility updates happen.
            launch {
                // Propagate state changes from the MapView' bottom sheet. This includes: scroll
                // percentage (offset), and expanded/collapsed states.
                viewModel?.recommendationsPositionState?.collect {

                    val recommendationsOffset = it.recommendationsOffset

                    // Example: offset 0.4 shows composeView at alpha 0.4 and keeps drawerPull
                    // visible at alpha 0.6; offset 1 hides drawerPull; offset 0 or below hides
                    // composeView.
                    crossFadeAnimation(
                        fadeInView = binding.composeView,
                        fadeOutView = drawerPull,
                        offset = recommendationsOffset
                    )

                    // An offset of -1 skips this second fade; the cross-fade above has then
                    // already hidden composeView.
                    if (recommendationsOffset != -1f) {
                        fadeAnimation(
                            view = binding.composeView,
                            offset = recommendationsOffset
                        )
                    }

                    // Bottom sheet states: 3 expanded, 4 collapsed, 6 half expanded.
                    when (it.recommendationsState) {
                        3 -> {
                            drawerPull.visibility = View.GONE
                            binding.titleDivider.visibility = View.VISIBLE
                        }
                        4 -> {
                            drawerPull.visibility = View.VISIBLE
                            binding.titleDivider.visibility = View.GONE
                        }
                        // Half expanded forces both views fully visible and opaque, overriding the
                        // alpha the offset gave them above; any other state value leaves the views
                        // as the fades set them.
                        6 -> {
                            drawerPull.visibility = View.VISIBLE
                            binding.titleDivider.visibility = View.VISIBLE
                            binding.composeView.visibility = View.VISIBLE
                            drawerPull.alpha = 1f
                            binding.composeView.alpha = 1f
                        }
                    }
                }
            }
        }
    }
}
