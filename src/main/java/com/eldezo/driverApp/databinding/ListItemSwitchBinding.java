/*
 * Wraps the inflated list_item_switch layout and keeps direct references to its switch and title
 * views, so callers skip id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each child by id and either returns a complete binding or throws. The
 * private constructor is reached only from bind.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

/**
 * A view binding which represents a title and a switch that accompanies it.
 */
public final class ListItemSwitchBinding implements ViewBinding {
  /**
   * Layout root. bind casts the passed view to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params. It also returns
    // the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.list_item_switch, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchToggle,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ListItemSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.switchToggle;
      Switch switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListItemSwitchBinding((ConstraintLayout) rootView, switchToggle, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
