/*
 * Shows a list of friction-free location models as RecyclerView rows with name, distance, first
 * photo and lock state. `swapData` replaces the backing list and rebinds every row.
 * `onBindViewHolder` reads each row's model by position. Clicks and visibility reports wrap the
 * position and model in a `ListItemModel` and pass it to the optional listeners, so no event is
 * delivered while a listener is null.
 */
package com.eldezo.driverApp.homev2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.AnalyticsAdapter
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.databinding.ListItemFrictionFreeLocationBinding
import javax.inject.Inject

open class FrictionFreeLocationsAdapterV2 @Inject constructor() : AnalyticsAdapter<FrictionFreeLocationsAdapterV2.ViewHolder>() {

  /**
   * Only `swapData` changes this list, and item count, binding and visibility reports all read
   * from it.
   */
  private val data: MutableList<FrictionFreeLocationsModel> = mutableListOf()
  var itemVisibleListener: ((ListItemModel<FrictionFreeLocationsModel>) -> Unit)? = null
  var itemClickListener: ((ListItemModel<FrictionFreeLocationsModel>) -> Unit)? = null

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
    val context = binding.distanceTextView.context
    val location = data[position].location

    binding.nameTextView.text = location.name
    // The distance value is shown as text with a trailing space appended.
    binding.distanceTextView.text = "${data[position].distance} "
    binding.root.setOnClickListener {
      // The position is captured at bind time, but the model is looked up in `data` only when the
      // click happens.
      itemClickListener?.invoke(ListItemModel(position, data[position]))
    }

    if (location.photos.isNotEmpty()) {
      Glide.with(context)
        .load(location.photos.first())
        .centerCrop()
        .into(binding.locationImageView)
    } else {
      // Recycled views can still hold or be loading another row's photo, so the pending Glide
      // request is cleared before the image is emptied.
      Glide.with(context).clear(binding.locationImageView)
      binding.locationImageView.setImageDrawable(null)
      binding.locationImageView.background = null
    }

    // UNLOCKED shows no lock; any other state shows the lock
    val state = data[position].state
    // Only LOCKED_SIGN_IN_OR_UP and LOCKED_VERIFY_PHONE have a message. Any other state that is
    // not UNLOCKED shows the lock with no description text.
    val text = when (state) {
      FrictionFreeLocationsModel.LOCKED_SIGN_IN_OR_UP -> context.getString(R.string.action_signInOrUpToUnlock)
      FrictionFreeLocationsModel.LOCKED_VERIFY_PHONE -> context.getString(R.string.action_verifyPhoneToUnlock)
      else -> null
    }

    binding.lockedDescriptionTextView.text = text
    // Example: `LOCKED_VERIFY_PHONE` sets the verify-phone message and shows both the description
    // and the lock, while `UNLOCKED` hides both.
    binding.lockedDescriptionTextView.isVisible = state != FrictionFreeLocationsModel.UNLOCKED
    binding.lockImageView.isVisible = state != FrictionFreeLocationsModel.UNLOCKED
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ListItemFrictionFreeLocationBinding
      .inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun getItemCount(): Int = data.size

  override fun notifyVisibleListItem(position: Int) {
    // Positions at or past the end are ignored instead of throwing, e.g. position 5 with five
    // items.
    if (data.size > position) {
      val listItemModel = ListItemModel(position, data[position])
      itemVisibleListener?.invoke(listItemModel)
    }
  }

  fun swapData(data: List<FrictionFreeLocationsModel>) {
    this.data.clear()
    this.data.addAll(data)
    // No diff is computed, so every visible row is rebound after each swap.
    notifyDataSetChanged()
  }

  class ViewHolder(val binding: ListItemFrictionFreeLocationBinding) :
    RecyclerView.ViewHolder(binding.root)
}
