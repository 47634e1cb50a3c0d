/*
 * Binds the views of add_on_selector after they are inflated straight into a caller's container.
 * The container itself becomes the binding's root, so bind is given parent and looks up the five
 * children inside it. It throws with the resource name of the first missing id.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;

/**
 * View binding of layout add_on_selector.xml.
 */
public final class AddOnSelectorBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so any container class can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View expandedDivider;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final TextView selectedOptionName;

  @NonNull
  public final TextView selectedOptionPrice;

  @NonNull
  public final RecyclerView optionsList;

  private AddOnSelectorBinding(@NonNull View rootView, @NonNull View expandedDivider, @NonNull TextView expandedTitle, @NonNull TextView selectedOptionName, @NonNull TextView selectedOptionPrice, @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.expandedDivider = expandedDivider;
    this.expandedTitle = expandedTitle;
    this.selectedOptionName = selectedOptionName;
    this.selectedOptionPrice = selectedOptionPrice;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up inside it.
    inflater.inflate(R.layout.add_on_selector, parent);
    // The children now live in parent, so parent is what bind searches.
    return bind(parent);
  }

  @NonNull
  public static AddOnSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still holding the view that was not found.
    missingId: {
      id = R.id.expandedDivider;
      View expandedDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandedDivider == null) {
        break missingId;
      }

      id = R.id.expandedTitle;
      TextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.selectedOptionName;
      TextView selectedOptionName = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionName == null) {
        break missingId;
      }

      id = R.id.selectedOptionPrice;
      TextView selectedOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionPrice == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // No cast is needed here, unlike the other bindings, because rootView is kept as a View.
      return new AddOnSelectorBinding(rootView, expandedDivider, expandedTitle, selectedOptionName, selectedOptionPrice, optionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
