/*
 * Wraps the list_item_validation_step layout so callers reach its icon ImageView and instructions
 * TextView through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves the two children and creates the instance; getRoot
 * returns the LinearLayout that was bound.
 */
package com.eldezo.driverApp.frictionfree.databinding;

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

import com.eldezo.driverApp.frictionfree.R;

public final class ListItemValidationStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView instructionsTextView;

  @NonNull
  public static ListItemValidationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters; attaching happens afterwards through addView, so passing true with a null parent
   * throws a NullPointerException.
   */
  @NonNull
  public static ListItemValidationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_validation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemValidationStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView instructionsTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.instructionsTextView = instructionsTextView;
  }

  @NonNull
  public static ListItemValidationStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first required view that was not found.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.instructionsTextView;
      TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ListItemValidationStepBinding((LinearLayout) rootView, iconImageView,
          instructionsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
