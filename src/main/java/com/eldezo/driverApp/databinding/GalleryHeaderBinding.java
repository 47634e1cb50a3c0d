/*
 * Inflates or wraps the gallery_header layout and holds its RecyclerView and indicator FrameLayout
 * alongside the LinearLayout root. Construction always goes through bind, which finds both
 * children by id and throws if either is absent.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;

/**
 * View binding of layout gallery_header.xml.
 */
public final class GalleryHeaderBinding implements ViewBinding {
  /**
   * Declared as LinearLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout indicator;

  private GalleryHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FrameLayout indicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_header, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. The root was inflated detached above, so this is
      // the single place it joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing recyclerView breaks before indicator is looked up, so id still names recyclerView
    // in the error. A missing indicator is reported only when recyclerView is found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new GalleryHeaderBinding((LinearLayout) rootView, recyclerView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
