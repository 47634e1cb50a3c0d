/*
 * Holds typed references to the views of the select_date_time layout so callers skip repeated ID
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called on a tree that is already inflated. It finds each required child by ID and builds the
 * immutable binding. The layout's root must be a ConstraintLayout, and a missing child makes bind
 * throw rather than return a partial binding.
 */
package com.eldezo.driverApp.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.baseapp.R;

public final class SelectDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Not found by a child lookup: bind sets this to the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout selectDateConstraintLayout;

  @NonNull
  public final View selectedItemUnderline;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  private SelectDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTextView,
      @NonNull ConstraintLayout selectDateConstraintLayout, @NonNull View selectedItemUnderline,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.selectDateConstraintLayout = selectDateConstraintLayout;
    this.selectedItemUnderline = selectedItemUnderline;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params and
    // attaching happens below. With attachToParent true and a null parent, the addView call would
    // fail.
    View root = inflater.inflate(R.layout.select_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out at the first null leaves id
    // naming that missing view. For example, if only timeTextView is absent, the message names
    // timeTextView and titleTextView and view are never searched.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The cast comes after the dateTextView check, so a root that is not a ConstraintLayout but
      // has that child fails here with ClassCastException, not the missing-ID exception.
      ConstraintLayout selectDateConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.selectedItemUnderline;
      View selectedItemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemUnderline == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SelectDateTimeBinding((ConstraintLayout) rootView, dateTextView,
          selectDateConstraintLayout, selectedItemUnderline, timeTextView, titleTextView, view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
