/*
 * Binds the search-time layout to typed fields: two date-and-time pickers, two text views, a
 * search bar, a spacer and a button. The inflate overloads create the tree from the layout
 * resource and always end in bind. bind finds each required child, stops at the first one that is
 * missing, and builds the instance through the private constructor. The root ConstraintLayout is
 * shared by getRoot and searchContainer.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.baseapp.core.ui.SelectDateAndTimeView;
import com.eldezo.driverApp.core.ui.SearchBar;

public final class FragmentSearchTimeBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot. It is the same object that
   * searchContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTimeTextView;

  @NonNull
  public final SelectDateAndTimeView endDateAndTimeView;

  @NonNull
  public final MaterialButton findParkingButton;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView selectDateAndTimeTextView;

  @NonNull
  public final View spacer;

  @NonNull
  public final SelectDateAndTimeView startDateAndTimeView;

  /**
   * This constructor is private, so an instance exists only after bind has found every view. All
   * fields are final and are set once here.
   */
  private FragmentSearchTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTimeTextView, @NonNull SelectDateAndTimeView endDateAndTimeView,
      @NonNull MaterialButton findParkingButton, @NonNull SearchBar searchBar,
      @NonNull ConstraintLayout searchContainer, @NonNull TextView selectDateAndTimeTextView,
      @NonNull View spacer, @NonNull SelectDateAndTimeView startDateAndTimeView) {
    this.rootView = rootView;
    this.durationTimeTextView = durationTimeTextView;
    this.endDateAndTimeView = endDateAndTimeView;
    this.findParkingButton = findParkingButton;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.selectDateAndTimeTextView = selectDateAndTimeTextView;
    this.spacer = spacer;
    this.startDateAndTimeView = startDateAndTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root. Its layout params are not fitted to any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag defers attaching. This way bind runs on the same root object whether
    // or not it ends up inside parent.
    View root = inflater.inflate(R.layout.fragment_search_time, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and it then needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // Lookups follow the field order shown. If both findParkingButton and spacer are absent, the
      // reported ID is findParkingButton because it is checked first.
      id = R.id.durationTimeTextView;
      TextView durationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTextView == null) {
        break missingId;
      }

      id = R.id.endDateAndTimeView;
      SelectDateAndTimeView endDateAndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endDateAndTimeView == null) {
        break missingId;
      }

      id = R.id.findParkingButton;
      MaterialButton findParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (findParkingButton == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The search container is the root itself, not a looked-up child. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.selectDateAndTimeTextView;
      TextView selectDateAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.startDateAndTimeView;
      SelectDateAndTimeView startDateAndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startDateAndTimeView == null) {
        break missingId;
      }

      // The same root object goes in twice, as rootView and as searchContainer.
      return new FragmentSearchTimeBinding((ConstraintLayout) rootView, durationTimeTextView,
          endDateAndTimeView, findParkingButton, searchBar, searchContainer,
          selectDateAndTimeTextView, spacer, startDateAndTimeView);
    }
    // The label is left with id at the failed lookup, so the message names that view's resource.
    // For example, a layout without startDateAndTimeView produces "Missing required view with ID:
    // " followed by that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
