/*
 * Holds typed references to the eight child views of the rate card, whose root is a
 * MaterialCardView. inflate builds the layout and passes the root to bind. bind finds the price
 * view, a CurrencyTextView, and seven TextViews for the start, end and total times and the rate's
 * requirement lines, then keeps them in final fields. Any absent id aborts binding with a
 * NullPointerException that names the id's resource.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.ui.CurrencyTextView;
import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Binding for list_item_rate: a rate card (the root) with its times, price and early bird requirement lines.
 */
public final class ListItemRateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as CurrencyTextView rather than TextView, so the layout must use that class under
   * this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CurrencyTextView currencyTextView;

  @NonNull
  public final TextView departAfterTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView forThisRateYouMustTitleTextView;

  @NonNull
  public final TextView startParkingByTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView stayForAtLeastHoursTextView;

  @NonNull
  public final TextView totalTimeTextView;

  private ListItemRateBinding(@NonNull MaterialCardView rootView, @NonNull CurrencyTextView currencyTextView, @NonNull TextView departAfterTextView, @NonNull TextView endTimeTextView, @NonNull TextView forThisRateYouMustTitleTextView, @NonNull TextView startParkingByTextView, @NonNull TextView startTimeTextView, @NonNull TextView stayForAtLeastHoursTextView, @NonNull TextView totalTimeTextView) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.departAfterTextView = departAfterTextView;
    this.endTimeTextView = endTimeTextView;
    this.forThisRateYouMustTitleTextView = forThisRateYouMustTitleTextView;
    this.startParkingByTextView = startParkingByTextView;
    this.startTimeTextView = startTimeTextView;
    this.stayForAtLeastHoursTextView = stayForAtLeastHoursTextView;
    this.totalTimeTextView = totalTimeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are dropped, because LayoutInflater needs a
   * parent to turn them into LayoutParams.
   */
  @NonNull
  public static ListItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added only when asked; attachToParent true needs a non-null
   * parent, which then receives the root through addView.
   */
  @NonNull
  public static ListItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical order of id name, so when several views are missing only the
    // first is reported. With departAfterTextView and totalTimeTextView both absent, the break
    // comes while id is R.id.departAfterTextView.
    missingId: {
      id = R.id.currencyTextView;
      CurrencyTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.departAfterTextView;
      TextView departAfterTextView = ViewBindings.findChildViewById(rootView, id);
      if (departAfterTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.forThisRateYouMustTitleTextView;
      TextView forThisRateYouMustTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (forThisRateYouMustTitleTextView == null) {
        break missingId;
      }

      id = R.id.startParkingByTextView;
      TextView startParkingByTextView = ViewBindings.findChildViewById(rootView, id);
      if (startParkingByTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.stayForAtLeastHoursTextView;
      TextView stayForAtLeastHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayForAtLeastHoursTextView == null) {
        break missingId;
      }

      id = R.id.totalTimeTextView;
      TextView totalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTextView == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView means a layout whose top view is another type throws
      // ClassCastException here, after all eight children were already found.
      return new ListItemRateBinding((MaterialCardView) rootView, currencyTextView, departAfterTextView, endTimeTextView, forThisRateYouMustTitleTextView, startParkingByTextView, startTimeTextView, stayForAtLeastHoursTextView, totalTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
