/*
 * Binds a layout whose views go directly into a container supplied by the caller, and that
 * container then serves as the binding root. inflate adds the layout to the parent and passes that
 * same parent to bind. bind looks up five child views by id and throws, naming the first one
 * absent, if any is missing. bind can also be called on a parent that already holds these views.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Unlike the card binding, getRoot here returns the container the views were added to, not a view
 * of the layout's own.
 */
public final class ViewPricingSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView pricingSummaryRecyclerView;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalDescriptionTextView;

  @NonNull
  public final TextView totalTitleTextView;

  @NonNull
  public final MaterialButton viewDetailsButton;

  private ViewPricingSummaryBinding(@NonNull View rootView,
      @NonNull RecyclerView pricingSummaryRecyclerView, @NonNull TextView totalAmountTextView,
      @NonNull TextView totalDescriptionTextView, @NonNull TextView totalTitleTextView,
      @NonNull MaterialButton viewDetailsButton) {
    this.rootView = rootView;
    this.pricingSummaryRecyclerView = pricingSummaryRecyclerView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalDescriptionTextView = totalDescriptionTextView;
    this.totalTitleTextView = totalTitleTextView;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPricingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, so this check fails before inflating,
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent itself, so no separate addView step is needed;
    // parent, not the returned view, is what gets bound.
    inflater.inflate(R.layout.view_pricing_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPricingSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and any break lands on the error below with the id still holding
    // the one that failed.
    missingId: {
      id = R.id.pricingSummaryRecyclerView;
      // The search covers all of parent's children, so if an id appears more than once under
      // parent, child order decides which view is matched.
      RecyclerView pricingSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pricingSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalDescriptionTextView;
      TextView totalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.totalTitleTextView;
      TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewDetailsButton;
      MaterialButton viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      return new ViewPricingSummaryBinding(rootView, pricingSummaryRecyclerView, totalAmountTextView,
          totalDescriptionTextView, totalTitleTextView, viewDetailsButton);
    }
    // Resolves the first missing id. For example, a summary without its details button reports the
    // viewDetailsButton id after the four earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
