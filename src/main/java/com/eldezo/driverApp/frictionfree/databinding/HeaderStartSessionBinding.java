/*
 * Binds the start-session header card layout, whose root is a MaterialCardView, to three typed
 * TextView fields for address, facility name and seller name. It works both standalone through
 * inflate and on an already inflated view through bind, which is how
 * FragmentOslStartSessionV2Binding uses it on the card it finds. Either way, the object is built
 * only after all three text views are found.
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

import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.frictionfree.R;

public final class HeaderStartSessionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView facilityNameTextView;

  @NonNull
  public final TextView sellerNameTextView;

  @NonNull
  public static HeaderStartSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the card root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.header_start_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private HeaderStartSessionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addressTextView, @NonNull TextView facilityNameTextView,
      @NonNull TextView sellerNameTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.facilityNameTextView = facilityNameTextView;
    this.sellerNameTextView = sellerNameTextView;
  }

  /**
   * Finds addressTextView, facilityNameTextView and sellerNameTextView in that order; the first
   * absent one is the id reported. When an enclosing binding calls this, the exception passes
   * straight out through that caller's bind.
   */
  @NonNull
  public static HeaderStartSessionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.facilityNameTextView;
      TextView facilityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameTextView == null) {
        break missingId;
      }

      id = R.id.sellerNameTextView;
      TextView sellerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTextView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a MaterialCardView; any other root throws
      // ClassCastException after all three lookups succeed.
      return new HeaderStartSessionBinding((MaterialCardView) rootView, addressTextView,
          facilityNameTextView, sellerNameTextView);
    }
    // Reached only through a break, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
