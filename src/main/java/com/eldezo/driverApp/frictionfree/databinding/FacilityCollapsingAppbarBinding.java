/*
 * Binds the views of the collapsing app bar layout to typed fields, so callers reach them without
 * their own lookups. Before any binding is built, bind checks that all seven child views exist.
 * inflate adds the layout's views straight into a caller-supplied parent and then binds that
 * parent. The bound parent therefore becomes the root this binding reports.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.ui.GalleryHeaderView;

public final class FacilityCollapsingAppbarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When the binding comes from inflate, that is the parent
   * group, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView expandedTextView;

  @NonNull
  public final GalleryHeaderView galleryHeaderView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  private FacilityCollapsingAppbarBinding(@NonNull View rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView descriptionTextView,
      @NonNull TextView expandedTextView, @NonNull GalleryHeaderView galleryHeaderView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImageView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.descriptionTextView = descriptionTextView;
    this.expandedTextView = expandedTextView;
    this.galleryHeaderView = galleryHeaderView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityCollapsingAppbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. Control falls
    // through to the error path with id still holding the id that was not found.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expandedTextView;
      TextView expandedTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedTextView == null) {
        break missingId;
      }

      id = R.id.galleryHeaderView;
      GalleryHeaderView galleryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeaderView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, so the constructor never
      // gets a null.
      return new FacilityCollapsingAppbarBinding(rootView, collapsingToolbar, descriptionTextView,
          expandedTextView, galleryHeaderView, titleTextView, toolbar, toolbarImageView);
    }
    // Lookups run in a fixed order, so id names the first missing view. For example, if
    // collapsingToolbar and descriptionTextView are found but expandedTextView is not, the message
    // names expandedTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FacilityCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because this method has nowhere else to put the inflated
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.facility_collapsing_appbar, parent);
    // Binding parent rather than a returned view means the child lookups search parent's whole
    // hierarchy. getRoot then returns parent.
    return bind(parent);
  }
}
