/*
 * Binds the facility_collapsing layout, which is inflated straight into a caller's parent, and
 * exposes its text views, toolbar, image view and GalleryHeaderView as final fields. The parent
 * doubles as root: inflate attaches the layout's views to it, and bind then resolves six required
 * children under it, throwing if any is missing.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.core.ui.GalleryHeaderView;

/**
 * View binding of layout facility_collapsing.xml.
 */
public final class FacilityCollapsingBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed, not a view of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandedTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GalleryHeaderView galleryHeaderView;

  private FacilityCollapsingBinding(@NonNull View rootView, @NonNull TextView expandedTextView, @NonNull TextView titleTextView, @NonNull TextView descriptionTextView, @NonNull Toolbar toolbar, @NonNull ImageView imageView, @NonNull GalleryHeaderView galleryHeaderView) {
    this.rootView = rootView;
    this.expandedTextView = expandedTextView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.galleryHeaderView = galleryHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityCollapsingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException named "parent" before any
    // inflation happens, since this path has no detached mode.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.facility_collapsing, parent);
    return bind(parent);
  }

  @NonNull
  public static FacilityCollapsingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id always holds the one being tried, so the error
    // reports the first absent child. With expandedTextView and titleTextView present but
    // descriptionTextView missing, the third check breaks and descriptionTextView's name is
    // reported.
    missingId: {
      id = R.id.expandedTextView;
      TextView expandedTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.galleryHeaderView;
      GalleryHeaderView galleryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeaderView == null) {
        break missingId;
      }

      // No cast is needed here, unlike the detached-root bindings, because the stored root is a
      // plain View.
      return new FacilityCollapsingBinding(rootView, expandedTextView, titleTextView, descriptionTextView, toolbar, imageView, galleryHeaderView);
    }
    // getResourceName renders id in package:type/entry form, so the message ends in something like
    // id/galleryHeaderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
