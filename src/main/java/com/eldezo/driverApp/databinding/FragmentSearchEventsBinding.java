/*
 * Binds the fragment_search_events layout, whose ConstraintLayout root holds a SearchBar, a card
 * container, a RecyclerView, a progress bar, a button, a text view and a spacer view. Callers
 * obtain an instance through one of the inflate methods or by passing an inflated root to bind.
 * bind checks the seven child ids in field order and treats the root itself as
 * searchEventsContainer. It throws a NullPointerException naming the first id it cannot find.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.core.ui.SearchBar;

/**
 * The root is a ConstraintLayout here rather than a CoordinatorLayout, so getRoot and the casts in
 * bind use that type.
 */
public final class FragmentSearchEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView autoCompleteEventListContainer;

  @NonNull
  public final RecyclerView autoCompleteEventRecyclerView;

  @NonNull
  public final MaterialButton imNotLookingForAnEventButton;

  @NonNull
  public final ProgressBar recyclerViewProgressBar;

  @NonNull
  public final SearchBar searchBar;

  /**
   * The root itself, not a child; bind fills it by casting rootView, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchEventsContainer;

  @NonNull
  public final TextView selectEventTextView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  /**
   * Only bind calls this, once all seven lookups have returned non-null views.
   */
  private FragmentSearchEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView autoCompleteEventListContainer,
      @NonNull RecyclerView autoCompleteEventRecyclerView,
      @NonNull MaterialButton imNotLookingForAnEventButton,
      @NonNull ProgressBar recyclerViewProgressBar, @NonNull SearchBar searchBar,
      @NonNull ConstraintLayout searchEventsContainer, @NonNull TextView selectEventTextView,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.autoCompleteEventListContainer = autoCompleteEventListContainer;
    this.autoCompleteEventRecyclerView = autoCompleteEventRecyclerView;
    this.imNotLookingForAnEventButton = imNotLookingForAnEventButton;
    this.recyclerViewProgressBar = recyclerViewProgressBar;
    this.searchBar = searchBar;
    this.searchEventsContainer = searchEventsContainer;
    this.selectEventTextView = selectEventTextView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while parent supplies layout params;
    // the addView below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEventsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.autoCompleteEventListContainer;
      MaterialCardView autoCompleteEventListContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEventListContainer == null) {
        break missingId;
      }

      id = R.id.autoCompleteEventRecyclerView;
      RecyclerView autoCompleteEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.imNotLookingForAnEventButton;
      MaterialButton imNotLookingForAnEventButton = ViewBindings.findChildViewById(rootView, id);
      if (imNotLookingForAnEventButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewProgressBar;
      ProgressBar recyclerViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgressBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // No lookup for the root, so id is left at R.id.searchBar; the next assignment replaces it
      // before any break.
      ConstraintLayout searchEventsContainer = (ConstraintLayout) rootView;

      id = R.id.selectEventTextView;
      TextView selectEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectEventTextView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new FragmentSearchEventsBinding((ConstraintLayout) rootView,
          autoCompleteEventListContainer, autoCompleteEventRecyclerView,
          imNotLookingForAnEventButton, recyclerViewProgressBar, searchBar, searchEventsContainer,
          selectEventTextView, spacer);
    }
    // Resolves the failing id to its resource name; for instance, a layout without spacer yields a
    // message ending with the name of R.id.spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
