/*
 * Keeps direct references to the views of the search-location layout, so callers do not look up
 * IDs again. Either inflate overload builds the view tree and passes it to bind, which finds every
 * required child and builds the instance; bind can also wrap a tree that is already inflated.
 * getRoot and the searchContainer field return the same top-level ConstraintLayout.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.core.ui.SearchBar;

public final class FragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View spacer;

  private FragmentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull SearchBar searchBar,
      @NonNull ConstraintLayout searchContainer, @NonNull View spacer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root but does not attach it yet; the
    // attach happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument overload passes null
      // together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are absent the error names the
      // first one, for example compose_view before searchBar.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // There is no lookup here because the root is the search container. If the root is not a
      // ConstraintLayout, this throws ClassCastException, and only after compose_view and
      // searchBar were found.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new FragmentSearchLocationBinding((ConstraintLayout) rootView, composeView, searchBar,
          searchContainer, spacer);
    }
    // id still holds the ID whose lookup failed, for example R.id.spacer when only the spacer is
    // absent. getResourceName turns it into a full name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
