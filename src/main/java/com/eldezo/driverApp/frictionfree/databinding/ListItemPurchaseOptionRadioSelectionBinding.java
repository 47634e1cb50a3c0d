/*
 * Binds the purchase option radio row. inflate turns the layout into views, and bind collects the
 * description text, price text and radio button into one immutable object whose root is the row's
 * LinearLayout. Lookups run in a fixed order, and the first id with no matching child view ends
 * binding with a NullPointerException naming that id, so a row is never built with a missing view.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Binding for list_item_purchase_option_radio_selection: a row with the option's description, its
 * price and a radio button.
 */
public final class ListItemPurchaseOptionRadioSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final MaterialRadioButton radioButton;

  private ListItemPurchaseOptionRadioSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView priceTextView,
      @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.priceTextView = priceTextView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPurchaseOptionRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the root gets no LayoutParams from its layout attributes, since
   * LayoutInflater needs a parent to build them; attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static ListItemPurchaseOptionRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_purchase_option_radio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPurchaseOptionRadioSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, with the
    // description present but no priceTextView, the break comes after id became
    // R.id.priceTextView, so the message names that resource.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ListItemPurchaseOptionRadioSelectionBinding((LinearLayout) rootView,
          descriptionTextView, priceTextView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
