/*
 * Gives typed access to the three child views of the optional add-on row. inflate builds the
 * layout and hands its root to bind. bind looks each view up by id, stopping at the first one
 * absent, and wraps the root, which must be a LinearLayout, together with the found views in one
 * immutable binding. A missing view throws NullPointerException carrying that id's resource name,
 * so a layout that loses a view fails as soon as a row is bound.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Binding for list_item_optional_add_on: a row with a check box, the add-on's title and its price.
 */
public final class ListItemOptionalAddOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView priceTextView;

  private ListItemOptionalAddOnBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView titleTextView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionalAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself afterwards, so parent only
   * supplies layout params during inflation; passing attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ListItemOptionalAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_optional_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionalAddOnBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new ListItemOptionalAddOnBinding((LinearLayout) rootView,
          checkbox, titleTextView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
