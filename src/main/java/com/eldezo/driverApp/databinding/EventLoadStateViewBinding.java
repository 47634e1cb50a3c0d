/*
 * Wraps an inflated event load-state layout so callers reach its root ConstraintLayout and its
 * ProgressBar through typed fields. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the progress bar by id. bind either returns a binding or throws, naming the
 * missing id.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class EventLoadStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadStateProgress;

  private EventLoadStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadStateProgress) {
    this.rootView = rootView;
    this.loadStateProgress = loadStateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventLoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventLoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent only lets it build fitting layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.event_load_state_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventLoadStateViewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.load_state_progress;
      ProgressBar loadStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadStateProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EventLoadStateViewBinding((ConstraintLayout) rootView, loadStateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
