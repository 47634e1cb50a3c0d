/*
 * Holds typed references to the views of the fragment_home_v2 layout, so callers reach them as
 * fields instead of repeating id lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required view by id under the root and wraps two included sub-layouts
 * in their own binding classes. Only after all of that does it build the object through the
 * private constructor. A missing view aborts the whole bind with a NullPointerException naming
 * that id, so a binding never exists with a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.core.ui.SearchBar;
import com.eldezo.driverApp.home.ui.QuickAccessPassView;
import com.eldezo.driverApp.homev2.FrictionFreeLocationsViewV2;

/**
 * Immutable once built: every field is final, the constructor sets each one once, and no method
 * changes them afterwards.
 */
public final class FragmentHomeV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; the same object is also
   * published as homeCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is the view that bind found for the id of the same name, and none
   * is null in a constructed binding.
   */
  @NonNull
  public final ComposeView alertDialogView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView contentCardView;

  @NonNull
  public final ImageView curatedOptionsBannerImageView;

  @NonNull
  public final RecyclerView curatedOptionsRecyclerView;

  @NonNull
  public final TextView curatedOptionsTitle;

  @NonNull
  public final CardView flashMonthlyContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, so its inner views are
   * reached as fields of this nested binding.
   */
  @NonNull
  public final ListItemHelpUsFindYouBinding helpUsFindYouBannerView;

  /**
   * Not found by an id lookup: bind casts the root itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final ImageView homeImageBanner;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ComposeView mapBannerView;

  @NonNull
  public final FrictionFreeLocationsViewV2 onDemandLocationsView;

  @NonNull
  public final QuickAccessPassView quickAccessPassView;

  @NonNull
  public final RecyclerView recommendedLocationsRecyclerView;

  @NonNull
  public final TextView recommendedLocationsTitle;

  @NonNull
  public final LinearLayout scrollContentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  /**
   * Second included layout, wrapped in its own binding in the same way as helpUsFindYouBannerView.
   */
  @NonNull
  public final BannerSearchBeginsHereBinding searchBeginsHereBannerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has
   * already passed its null check.
   */
  private FragmentHomeV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView alertDialogView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ComposeView contentCardView,
      @NonNull ImageView curatedOptionsBannerImageView,
      @NonNull RecyclerView curatedOptionsRecyclerView, @NonNull TextView curatedOptionsTitle,
      @NonNull CardView flashMonthlyContainer,
      @NonNull ListItemHelpUsFindYouBinding helpUsFindYouBannerView,
      @NonNull CoordinatorLayout homeCoordinatorLayout, @NonNull ImageView homeImageBanner,
      @NonNull Toolbar homeToolbar, @NonNull ComposeView mapBannerView,
      @NonNull FrictionFreeLocationsViewV2 onDemandLocationsView,
      @NonNull QuickAccessPassView quickAccessPassView,
      @NonNull RecyclerView recommendedLocationsRecyclerView,
      @NonNull TextView recommendedLocationsTitle, @NonNull LinearLayout scrollContentContainer,
      @NonNull NestedScrollView scrollView, @NonNull SearchBar searchBar,
      @NonNull ConstraintLayout searchBarContainer,
      @NonNull BannerSearchBeginsHereBinding searchBeginsHereBannerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alertDialogView = alertDialogView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentCardView = contentCardView;
    this.curatedOptionsBannerImageView = curatedOptionsBannerImageView;
    this.curatedOptionsRecyclerView = curatedOptionsRecyclerView;
    this.curatedOptionsTitle = curatedOptionsTitle;
    this.flashMonthlyContainer = flashMonthlyContainer;
    this.helpUsFindYouBannerView = helpUsFindYouBannerView;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.homeImageBanner = homeImageBanner;
    this.homeToolbar = homeToolbar;
    this.mapBannerView = mapBannerView;
    this.onDemandLocationsView = onDemandLocationsView;
    this.quickAccessPassView = quickAccessPassView;
    this.recommendedLocationsRecyclerView = recommendedLocationsRecyclerView;
    this.recommendedLocationsTitle = recommendedLocationsTitle;
    this.scrollContentContainer = scrollContentContainer;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBeginsHereBannerView = searchBeginsHereBannerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater only uses parent to
    // make layout params and returns the layout root itself; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The block cannot be left normally, since it ends in a return; the only way to reach the code
    // after it is a break.
    missingId: {
      id = R.id.alertDialogView;
      // findChildViewById returns null when no view below rootView has this id, and that null is
      // the only failure the checks test.
      ComposeView alertDialogView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported; for example, if both appbar and searchBar are absent, the message
      // names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentCardView;
      ComposeView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.curatedOptionsBannerImageView;
      ImageView curatedOptionsBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (curatedOptionsBannerImageView == null) {
        break missingId;
      }

      id = R.id.curatedOptionsRecyclerView;
      RecyclerView curatedOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (curatedOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.curatedOptionsTitle;
      TextView curatedOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (curatedOptionsTitle == null) {
        break missingId;
      }

      id = R.id.flashMonthlyContainer;
      CardView flashMonthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.helpUsFindYouBannerView;
      // Found as a plain View because the included layout's own binding does the typed lookups.
      View helpUsFindYouBannerView = ViewBindings.findChildViewById(rootView, id);
      if (helpUsFindYouBannerView == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // included layout, before any later view here is checked.
      ListItemHelpUsFindYouBinding binding_helpUsFindYouBannerView = ListItemHelpUsFindYouBinding.bind(helpUsFindYouBannerView);

      // The root is cast rather than looked up, so no null check applies here and id keeps its
      // previous value.
      CoordinatorLayout homeCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.homeImageBanner;
      ImageView homeImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeImageBanner == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.mapBannerView;
      ComposeView mapBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mapBannerView == null) {
        break missingId;
      }

      id = R.id.onDemandLocationsView;
      FrictionFreeLocationsViewV2 onDemandLocationsView = ViewBindings.findChildViewById(rootView, id);
      if (onDemandLocationsView == null) {
        break missingId;
      }

      id = R.id.quickAccessPassView;
      QuickAccessPassView quickAccessPassView = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessPassView == null) {
        break missingId;
      }

      id = R.id.recommendedLocationsRecyclerView;
      RecyclerView recommendedLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendedLocationsTitle;
      TextView recommendedLocationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLocationsTitle == null) {
        break missingId;
      }

      id = R.id.scrollContentContainer;
      LinearLayout scrollContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchBeginsHereBannerView;
      View searchBeginsHereBannerView = ViewBindings.findChildViewById(rootView, id);
      if (searchBeginsHereBannerView == null) {
        break missingId;
      }
      // Same nested wrapping as the help banner: a view missing inside the included layout is
      // reported by that binding, not by this method.
      BannerSearchBeginsHereBinding binding_searchBeginsHereBannerView = BannerSearchBeginsHereBinding.bind(searchBeginsHereBannerView);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, giving the same object as homeCoordinatorLayout.
      return new FragmentHomeV2Binding((CoordinatorLayout) rootView, alertDialogView, appbar,
          collapsingToolbar, contentCardView, curatedOptionsBannerImageView,
          curatedOptionsRecyclerView, curatedOptionsTitle, flashMonthlyContainer,
          binding_helpUsFindYouBannerView, homeCoordinatorLayout, homeImageBanner, homeToolbar,
          mapBannerView, onDemandLocationsView, quickAccessPassView, recommendedLocationsRecyclerView,
          recommendedLocationsTitle, scrollContentContainer, scrollView, searchBar,
          searchBarContainer, binding_searchBeginsHereBannerView, titleTextView);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no throws clause; it propagates out of
    // bind and out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
