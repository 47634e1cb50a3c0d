/*
 * Binds the list_item_large_gallery layout, whose root is itself an ImageView, so the binding
 * holds one view under two names and performs no child lookups.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldezo.driverApp.frictionfree.R;

public final class ListItemLargeGalleryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public static ListItemLargeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLargeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_large_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private ListItemLargeGalleryBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static ListItemLargeGalleryBinding bind(@NonNull View rootView) {
    // There are no id lookups here to fail, so a null view is the only NullPointerException this
    // bind raises, and its message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    return new ListItemLargeGalleryBinding((ImageView) rootView, imageView);
  }
}
