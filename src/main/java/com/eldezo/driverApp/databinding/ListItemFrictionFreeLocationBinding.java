/*
 * Inflates or wraps the list_item_friction_free_location layout and binds five children of its
 * LinearLayout root: distance, locked-description and name text views, plus location and lock
 * image views. Every path ends in bind, which looks up each child by id in a fixed order and
 * constructs the binding only once all five exist.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class ListItemFrictionFreeLocationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is declared to return LinearLayout so callers get
   * the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView lockedDescriptionTextView;

  @NonNull
  public final TextView nameTextView;

  private ListItemFrictionFreeLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView distanceTextView, @NonNull ImageView locationImageView, @NonNull ImageView lockImageView, @NonNull TextView lockedDescriptionTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.locationImageView = locationImageView;
    this.lockImageView = lockImageView;
    this.lockedDescriptionTextView = lockedDescriptionTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFrictionFreeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attach false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFrictionFreeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. A non-null parent only lends layout parameters until the
    // attach branch adds the root explicitly.
    View root = inflater.inflate(R.layout.list_item_friction_free_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFrictionFreeLocationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so the labelled break leaves the first absent one for
    // the message. For instance, if distanceTextView, locationImageView and lockImageView are
    // found but lockedDescriptionTextView is not, the fourth check breaks and nameTextView is
    // never searched.
    missingId: {
      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.lockedDescriptionTextView;
      TextView lockedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a non-LinearLayout
      // root fails with ClassCastException here instead.
      return new ListItemFrictionFreeLocationBinding((LinearLayout) rootView, distanceTextView, locationImageView, lockImageView, lockedDescriptionTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
