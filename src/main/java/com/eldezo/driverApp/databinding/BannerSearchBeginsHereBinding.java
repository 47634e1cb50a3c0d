/*
 * Binds the banner_search_begins_here layout, giving typed access to its border and search icon
 * images and to its title and description text. inflate builds the tree from the layout resource
 * and passes it to bind. bind can also wrap a tree inflated elsewhere; it looks up each required
 * child by id and throws if any is absent. The root ConstraintLayout is both getRoot's result and
 * the searchBeginsHereBannerViewRoot field.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class BannerSearchBeginsHereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView borderImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Same object as rootView; it is set from the root itself rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout searchBeginsHereBannerViewRoot;

  @NonNull
  public final TextView searchBeginsHereTitleTextView;

  @NonNull
  public final ImageView searchIconImageView;

  private BannerSearchBeginsHereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderImageView, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout searchBeginsHereBannerViewRoot,
      @NonNull TextView searchBeginsHereTitleTextView, @NonNull ImageView searchIconImageView) {
    this.rootView = rootView;
    this.borderImageView = borderImageView;
    this.descriptionTextView = descriptionTextView;
    this.searchBeginsHereBannerViewRoot = searchBeginsHereBannerViewRoot;
    this.searchBeginsHereTitleTextView = searchBeginsHereTitleTextView;
    this.searchIconImageView = searchIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSearchBeginsHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSearchBeginsHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; attaching happens below, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.banner_search_begins_here, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSearchBeginsHereBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break leaves it naming the view that was not found;
    // for example, a tree that has borderImageView but lacks descriptionTextView exits with id
    // equal to R.id.descriptionTextView.
    missingId: {
      id = R.id.borderImageView;
      ImageView borderImageView = ViewBindings.findChildViewById(rootView, id);
      if (borderImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Cast rather than looked up, because this view is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout searchBeginsHereBannerViewRoot = (ConstraintLayout) rootView;

      id = R.id.searchBeginsHereTitleTextView;
      TextView searchBeginsHereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchBeginsHereTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchIconImageView;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      return new BannerSearchBeginsHereBinding((ConstraintLayout) rootView, borderImageView,
          descriptionTextView, searchBeginsHereBannerViewRoot, searchBeginsHereTitleTextView,
          searchIconImageView);
    }
    // Converts the last attempted id to its resource name, so the exception reports which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
