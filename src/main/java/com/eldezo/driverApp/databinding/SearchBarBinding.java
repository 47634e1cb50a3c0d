/*
 * Wraps the inflated search_bar layout, holding typed references to its progress bar, text field,
 * icon and label. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the four children by id in a fixed order and either builds the binding through the private
 * constructor or throws if any child is absent.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

/**
 * A view binding for the search bar layout.
 */
public final class SearchBarBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The edit text field where the user can enter in their search.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout root for bind, while the parent, if
    // any, still supplies layout params. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    // Taking this branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull EditText searchEditText, @NonNull ImageView searchIconImageView,
      @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.searchIconImageView = searchIconImageView;
    this.searchTextView = searchTextView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order progressBar, searchEditText, searchIconImageView, searchTextView.
      // If both the edit text and the icon are absent, id holds searchEditText at the break, so
      // only that one is named.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIconImageView;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, progressBar, searchEditText,
          searchIconImageView, searchTextView);
    }
    // getResourceName turns the id into its package:type/entry name, which ends in
    // id/searchEditText in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
