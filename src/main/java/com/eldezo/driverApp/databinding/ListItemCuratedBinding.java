/*
 * Inflates or wraps the list_item_curated layout and binds seven children of its LinearLayout
 * root: address, banner, name and price text views, a MaterialCardView, a ProgressBar field named
 * loadingGroup and a LinearLayout named normalGroup. Both inflate overloads funnel into bind,
 * which resolves all seven by id before building the binding, so holding an instance means every
 * final field is non-null.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.eldezo.driverApp.R;

public final class ListItemCuratedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Resolved as a ProgressBar, so the view with this id must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingGroup;

  @NonNull
  public final TextView nameTextView;

  /**
   * Resolved as a LinearLayout. A view of any other type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout normalGroup;

  @NonNull
  public final TextView priceTextView;

  private ListItemCuratedBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextView,
      @NonNull TextView bannerTextView, @NonNull MaterialCardView cardView,
      @NonNull ProgressBar loadingGroup, @NonNull TextView nameTextView,
      @NonNull LinearLayout normalGroup, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.bannerTextView = bannerTextView;
    this.cardView = cardView;
    this.loadingGroup = loadingGroup;
    this.nameTextView = nameTextView;
    this.normalGroup = normalGroup;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCuratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when parent is non-null, so the root is added to parent only through
    // the attach branch below.
    View root = inflater.inflate(R.layout.list_item_curated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCuratedBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in a fixed order and each updates id first, so the exception names the
    // earliest missing child. If addressTextView through loadingGroup resolve but nameTextView
    // does not, the fifth check breaks and nameTextView is reported; normalGroup and priceTextView
    // are never searched.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.bannerTextView;
      TextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      ProgressBar loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.normalGroup;
      LinearLayout normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child is found.
      return new ListItemCuratedBinding((LinearLayout) rootView, addressTextView, bannerTextView,
          cardView, loadingGroup, nameTextView, normalGroup, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
