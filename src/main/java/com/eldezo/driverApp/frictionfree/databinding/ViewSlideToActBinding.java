/*
 * Binds the slide-to-act layout, whose root is a ConstraintLayout holding a slider image, two text
 * views and a shimmer container. Like the card binding, it inflates a standalone root, adds it to
 * a parent only on request, and passes that root to bind. bind finds the four children by id and
 * throws, naming the first absent one, before casting the root.
 */
package com.eldezo.driverApp.frictionfree.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eldezo.driverApp.frictionfree.R;

public final class ViewSlideToActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completedTextView;

  @NonNull
  public final ImageView slider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShimmerFrameLayout textViewShimmer;

  private ViewSlideToActBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedTextView, @NonNull ImageView slider, @NonNull TextView textView,
      @NonNull ShimmerFrameLayout textViewShimmer) {
    this.rootView = rootView;
    this.completedTextView = completedTextView;
    this.slider = slider;
    this.textView = textView;
    this.textViewShimmer = textViewShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideToActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideToActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so root is the layout's own root view. A supplied parent only provides
    // layout params until addView below.
    View root = inflater.inflate(R.layout.view_slide_to_act, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pair true only with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideToActBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if slider
    // and textView are both missing, slider is named, since it is searched first.
    missingId: {
      id = R.id.completedTextView;
      TextView completedTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewShimmer;
      ShimmerFrameLayout textViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textViewShimmer == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new ViewSlideToActBinding((ConstraintLayout) rootView, completedTextView, slider,
          textView, textViewShimmer);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
