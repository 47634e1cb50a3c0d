/*
 * Binds the purchase-option selector layout into a container supplied by the caller. inflate adds
 * the layout's views to that parent and passes the parent to bind. bind looks up six children by
 * id: the header, three titles or labels, an amount text, and a list view. It builds the binding
 * only when all six are found, and otherwise throws with the resource name of the first one
 * missing. The parent becomes the root that getRoot returns.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

/**
 * Holds only final references set at construction, so one instance stays tied to the views it was
 * bound to.
 */
public final class ViewPurchaseOptionSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView collapsedTitleTextView;

  @NonNull
  public final TextView expandedTitleTextView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView purchaseOptionRecyclerView;

  @NonNull
  public final TextView requiredTextView;

  private ViewPurchaseOptionSelectorBinding(@NonNull View rootView,
      @NonNull TextView amountTextView, @NonNull TextView collapsedTitleTextView,
      @NonNull TextView expandedTitleTextView, @NonNull ConstraintLayout header,
      @NonNull RecyclerView purchaseOptionRecyclerView, @NonNull TextView requiredTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.collapsedTitleTextView = collapsedTitleTextView;
    this.expandedTitleTextView = expandedTitleTextView;
    this.header = header;
    this.purchaseOptionRecyclerView = purchaseOptionRecyclerView;
    this.requiredTextView = requiredTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check makes the failure name the
    // argument before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching directly to parent means the layout's views become parent's children, and the
    // views are then found by searching parent.
    inflater.inflate(R.layout.view_purchase_option_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPurchaseOptionSelectorBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error below can name exactly the view that was not
    // found.
    int id;
    // Reaching the return inside this block requires all six lookups to succeed; any break goes to
    // the exception.
    missingId: {
      // Lookups follow field order. If both amountTextView and requiredTextView are missing, only
      // amountTextView is reported, because the first break ends the search.
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.collapsedTitleTextView;
      TextView collapsedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitleTextView == null) {
        break missingId;
      }

      id = R.id.expandedTitleTextView;
      TextView expandedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitleTextView == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.purchaseOptionRecyclerView;
      // Assigned straight to RecyclerView, so a view of another class carrying this id would fail
      // with ClassCastException rather than with the missing-view error.
      RecyclerView purchaseOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      return new ViewPurchaseOptionSelectorBinding(rootView, amountTextView, collapsedTitleTextView,
          expandedTitleTextView, header, purchaseOptionRecyclerView, requiredTextView);
    }
    // Converts the id into its resource name for the message; this call throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
