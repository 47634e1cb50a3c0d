/*
 * Custom `ConstraintLayout` that inflates its own layout holding a RecyclerView and forwards data
 * and visibility calls to the held `AnalyticsAdapter`. If no adapter was set, the first read
 * creates a `FrictionFreeLocationsAdapterV2`, and `init` attaches it. `swapData` reaches the
 * adapter only when it is a `FrictionFreeLocationsAdapterV2`; any other adapter type silently
 * ignores the data.
 */
package com.eldezo.driverApp.homev2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldezo.driverApp.baseapp.analytics.AnalyticsAdapter
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.databinding.FrictionFreeLocationsV2Binding

class FrictionFreeLocationsViewV2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: FrictionFreeLocationsV2Binding
  private var _adapter: AnalyticsAdapter<*>? =  null

  /**
   * Until a value is set, the first read builds a FrictionFreeLocationsAdapterV2 and stores it.
   */
  var adapter: AnalyticsAdapter<*>
    get() = _adapter ?: FrictionFreeLocationsAdapterV2().also { _adapter = it }
    set(value) {
      _adapter = value
      // Storing and attaching together keeps the getter and the RecyclerView on the same instance.
      binding.frictionFreeLocationsRecyclerView.adapter = value
    }

  init {
    // The RecyclerView exists only after inflation, so this must run before any adapter is
    // attached.
    binding = FrictionFreeLocationsV2Binding
      .inflate(LayoutInflater.from(context), this, true)
    binding.frictionFreeLocationsRecyclerView.adapter = adapter
  }

  fun notifyVisibleListItems() {
    adapter.notifyVisibleListItems()
  }

  fun swapData(data: List<FrictionFreeLocationsModel>) {
    (adapter as? FrictionFreeLocationsAdapterV2)?.swapData(data)
  }
}
