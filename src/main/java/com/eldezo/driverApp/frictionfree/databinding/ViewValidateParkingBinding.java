/*
 * Gives typed access to four views of the view_validate_parking layout, each looked up by ID under
 * one root view. inflate adds the layout's views straight into the given parent and then binds
 * that parent, so getRoot returns the parent itself. bind throws on the first absent view, so a
 * binding is only ever built with all four views present.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

public final class ViewValidateParkingBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in; after bind it is the view that was
   * searched.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private ViewValidateParkingBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValidateParkingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with no attach flag attaches the inflated views to parent, which is why
    // parent is what gets bound next.
    inflater.inflate(R.layout.view_validate_parking, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValidateParkingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a break it names the absent view; a missing
    // image view, for example, leaves it equal to R.id.imageView.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewValidateParkingBinding(rootView, barrier, descriptionTextView, imageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
