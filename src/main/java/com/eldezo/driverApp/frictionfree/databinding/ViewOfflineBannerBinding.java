/*
 * Binds the offline banner's title, description and warning icon to typed fields. inflate puts the
 * banner layout straight into a required parent and binds that parent. As a result, getRoot
 * returns the caller's container and the three lookups search beneath it. A missing view ends in a
 * NullPointerException that names its id.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

/**
 * Holds three final view references and a root; nothing else is stored.
 */
public final class ViewOfflineBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView warningImageView;

  private ViewOfflineBannerBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView, @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check rejects a null parent at run time with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the banner's views to parent. The returned view is unused
    // because parent becomes the binding's root.
    inflater.inflate(R.layout.view_offline_banner, parent);
    return bind(parent);
  }

  /**
   * Expects the container the banner was inflated into. The root is kept as a plain View, so no
   * cast can fail.
   */
  @NonNull
  public static ViewOfflineBannerBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a failure can name the missing view.
    int id;
    missingId: {
      // Setting id first means a failed lookup leaves its own id behind for the error message.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The lookup ids title_text_view and warning_image_view use underscores, unlike
      // descriptionTextView; the layout must match these spellings.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warning_image_view;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      return new ViewOfflineBannerBinding(rootView, descriptionTextView, titleTextView,
          warningImageView);
    }
    // Reached only when a lookup broke out of the block, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
