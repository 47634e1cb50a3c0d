/*
 * Wraps a ConstraintLayout row holding description, fee and label text views, exposing them as
 * typed final fields. Inflating reads the item layout without attaching it, optionally adds it to
 * the parent, then hands it to bind. bind resolves the three children in order and constructs the
 * holder only if none is absent; a missing child produces a NullPointerException carrying its
 * resource name.
 */
package com.eldezo.driverApp.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.checkout.R;

public final class FragmentItemListDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView label;

  private FragmentItemListDialogListDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView fee, @NonNull TextView label) {
    this.rootView = rootView;
    this.description = description;
    this.fee = fee;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row itself rather than the parent, giving bind
    // the right root.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and because id is updated before each lookup it
    // identifies the missing child; a missing fee leaves id equal to R.id.fee.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FragmentItemListDialogListDialogItemBinding((ConstraintLayout) rootView,
          description, fee, label);
    }
    // getResourceName converts the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
