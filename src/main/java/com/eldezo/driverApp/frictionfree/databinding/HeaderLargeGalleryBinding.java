/*
 * Binds the large gallery header layout, a ConstraintLayout holding a RecyclerView and a
 * CircleIndicator2, to typed fields. Both inflate methods funnel into bind, which finds the two
 * children by id and only then builds the object.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

import me.relex.circleindicator.CircleIndicator2;

public final class HeaderLargeGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public static HeaderLargeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLargeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root and not the parent; attaching
    // happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_large_gallery, parent, false);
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

  private HeaderLargeGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView galleryRecyclerView, @NonNull CircleIndicator2 indicator) {
    this.rootView = rootView;
    this.galleryRecyclerView = galleryRecyclerView;
    this.indicator = indicator;
  }

  /**
   * Looks up galleryRecyclerView, then indicator; whichever is absent first stays in id and is
   * named in the exception. The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static HeaderLargeGalleryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new HeaderLargeGalleryBinding((ConstraintLayout) rootView, galleryRecyclerView,
          indicator);
    }
    // getResourceName turns the missing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
