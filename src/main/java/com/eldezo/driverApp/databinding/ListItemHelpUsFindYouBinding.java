/*
 * Inflates or wraps the list_item_help_us_find_you layout without resolving any child views, so
 * bind only checks and casts the root.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldezo.driverApp.R;

/**
 * Binding of the list_item_help_us_find_you banner; callers use only its root, a LinearLayout.
 */
public final class ListItemHelpUsFindYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemHelpUsFindYouBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHelpUsFindYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHelpUsFindYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_help_us_find_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHelpUsFindYouBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard. It turns a null
    // root into a NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout root to be a LinearLayout. Any other type throws
    // ClassCastException.
    return new ListItemHelpUsFindYouBinding((LinearLayout) rootView);
  }
}
