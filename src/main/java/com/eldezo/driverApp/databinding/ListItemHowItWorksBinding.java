/*
 * Inflates or wraps the list_item_how_it_works layout and binds a description text view, an icon
 * image view and a title text view under a LinearLayout root. The inflate overloads only create
 * and optionally attach the root; bind does the id lookups and fails on the first missing child.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class ListItemHowItWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private ListItemHowItWorksBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_how_it_works, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate keeps bind's argument the inflated root instead of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHowItWorksBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, icon, title, and id is updated before each. With
    // descriptionTextView present and iconImageView missing, the break leaves id on iconImageView
    // and the message names it.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root type surfaces as
      // ClassCastException only once all three children are found.
      return new ListItemHowItWorksBinding((LinearLayout) rootView, descriptionTextView, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
