/*
 * Wraps the one-view layout of the later end time row. inflate builds it from the layout, and bind
 * finds the card view below the root LinearLayout and keeps both in an immutable binding. If the
 * card's id is absent, bind throws NullPointerException with the id's resource name instead of
 * returning a half-filled binding.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Binding for list_item_select_later_end_time: the card that opens the custom end time picker.
 */
public final class ListItemSelectLaterEndTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView selectLaterEndTimeCardView;

  private ListItemSelectLaterEndTimeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView selectLaterEndTimeCardView) {
    this.rootView = rootView;
    this.selectLaterEndTimeCardView = selectLaterEndTimeCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectLaterEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached; when attachToParent is true it is added to parent by
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ListItemSelectLaterEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_later_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectLaterEndTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // sit on a view inside the LinearLayout.
      id = R.id.selectLaterEndTimeCardView;
      MaterialCardView selectLaterEndTimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectLaterEndTimeCardView == null) {
        break missingId;
      }

      return new ListItemSelectLaterEndTimeBinding((LinearLayout) rootView, selectLaterEndTimeCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
