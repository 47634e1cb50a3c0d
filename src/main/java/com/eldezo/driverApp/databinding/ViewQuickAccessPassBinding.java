/*
 * Binds the view_quick_access_pass layout, whose views are inflated straight into a
 * caller-supplied parent. It exposes the card, the message area, the title and message texts, and
 * the directions, extend and view buttons. inflate adds the layout's views to the parent and then
 * binds the parent itself, so the binding's root is the caller's own view rather than a view from
 * the layout. bind looks up nine children by id and builds the binding only when all of them are
 * present.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.R;

/**
 * A view binding for the quick access pass view, merged into its parent.
 */
public final class ViewQuickAccessPassBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever view was passed to bind, and no cast is made. In
   * the inflate path it is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  /**
   * A linear layout that holds the Directions button for the quick access view.
   */
  @NonNull
  public final LinearLayout directionsButton;

  /**
   * A linear layout that holds the Extend button for the quick access view.
   */
  @NonNull
  public final LinearLayout extendButton;

  @NonNull
  public final MaterialCardView primaryCardView;

  @NonNull
  public final LinearLayout quickAccessButtons;

  @NonNull
  public final TextView quickAccessMessageTextView;

  @NonNull
  public final TextView quickAccessTitleTextView;

  @NonNull
  public final LinearLayout quickaccessMessage;

  @NonNull
  public final LinearLayout viewButton;

  @NonNull
  public final TextView viewButtonTextView;

  private ViewQuickAccessPassBinding(@NonNull View rootView,
      @NonNull LinearLayout directionsButton, @NonNull LinearLayout extendButton,
      @NonNull MaterialCardView primaryCardView, @NonNull LinearLayout quickAccessButtons,
      @NonNull TextView quickAccessMessageTextView, @NonNull TextView quickAccessTitleTextView,
      @NonNull LinearLayout quickaccessMessage, @NonNull LinearLayout viewButton,
      @NonNull TextView viewButtonTextView) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.extendButton = extendButton;
    this.primaryCardView = primaryCardView;
    this.quickAccessButtons = quickAccessButtons;
    this.quickAccessMessageTextView = quickAccessMessageTextView;
    this.quickAccessTitleTextView = quickAccessTitleTextView;
    this.quickaccessMessage = quickaccessMessage;
    this.viewButton = viewButton;
    this.viewButtonTextView = viewButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickAccessPassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. This check fails early and names the
    // argument, instead of failing deeper in the inflate and bind calls.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the layout's views become the parent's
    // children. The return value is ignored because bind is handed the parent next.
    inflater.inflate(R.layout.view_quick_access_pass, parent);
    return bind(parent);
  }

  /**
   * Unlike the other bindings, bind needs no particular root type. Any View whose subtree holds
   * the nine ids works.
   */
  @NonNull
  public static ViewQuickAccessPassBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow field order from directionsButton to viewButtonTextView. If viewButton and
      // viewButtonTextView are both absent, the break leaves id at viewButton, so only that name
      // is reported.
      id = R.id.directionsButton;
      LinearLayout directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.extendButton;
      LinearLayout extendButton = ViewBindings.findChildViewById(rootView, id);
      if (extendButton == null) {
        break missingId;
      }

      id = R.id.primaryCardView;
      MaterialCardView primaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCardView == null) {
        break missingId;
      }

      id = R.id.quickAccessButtons;
      LinearLayout quickAccessButtons = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessButtons == null) {
        break missingId;
      }

      id = R.id.quickAccessMessageTextView;
      TextView quickAccessMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessMessageTextView == null) {
        break missingId;
      }

      id = R.id.quickAccessTitleTextView;
      TextView quickAccessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessTitleTextView == null) {
        break missingId;
      }

      id = R.id.quickaccessMessage;
      LinearLayout quickaccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickaccessMessage == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewButtonTextView;
      TextView viewButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonTextView == null) {
        break missingId;
      }

      return new ViewQuickAccessPassBinding(rootView, directionsButton, extendButton,
          primaryCardView, quickAccessButtons, quickAccessMessageTextView, quickAccessTitleTextView,
          quickaccessMessage, viewButton, viewButtonTextView);
    }
    // Reports the name in package:type/entry form, which ends in id/viewButton for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
