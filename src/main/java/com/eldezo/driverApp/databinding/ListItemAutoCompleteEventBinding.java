/*
 * Binds an autocomplete event row to typed fields: date-and-time, title and unavailable TextViews
 * plus a ticket ImageView, all under a root ConstraintLayout. Both inflate overloads inflate the
 * row layout and end in bind. bind finds each required child in a fixed order, and the first
 * absent one makes it throw NullPointerException with that ID's resource name. The root is also
 * the listItemContainer field.
 */
package com.eldezo.driverApp.databinding;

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

import com.eldezo.driverApp.R;

public final class ListItemAutoCompleteEventBinding implements ViewBinding {
  /**
   * This is the private root returned by getRoot. listItemContainer refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateAndTimeTextView;

  @NonNull
  public final ConstraintLayout listItemContainer;

  @NonNull
  public final ImageView ticketImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unavailableTextView;

  /**
   * The constructor is private, so instances come only from bind with every view already found.
   */
  private ListItemAutoCompleteEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateAndTimeTextView, @NonNull ConstraintLayout listItemContainer,
      @NonNull ImageView ticketImageView, @NonNull TextView titleTextView,
      @NonNull TextView unavailableTextView) {
    this.rootView = rootView;
    this.dateAndTimeTextView = dateAndTimeTextView;
    this.listItemContainer = listItemContainer;
    this.ticketImageView = ticketImageView;
    this.titleTextView = titleTextView;
    this.unavailableTextView = unavailableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutoCompleteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutoCompleteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the row layout params fitted to parent without attaching it. That is
    // done below, and only when asked.
    View root = inflater.inflate(R.layout.list_item_auto_complete_event, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true. The one-argument overload
      // passes null with false and skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutoCompleteEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // The lookup order shown sets which ID is reported. If the ticket ImageView and
      // unavailableTextView are both absent, the message names ticketImageView.
      id = R.id.dateAndTimeTextView;
      TextView dateAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeTextView == null) {
        break missingId;
      }

      // The container is the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, once dateAndTimeTextView has been found.
      ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

      id = R.id.ticketImageView;
      ImageView ticketImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unavailableTextView;
      TextView unavailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as listItemContainer.
      return new ListItemAutoCompleteEventBinding((ConstraintLayout) rootView, dateAndTimeTextView,
          listItemContainer, ticketImageView, titleTextView, unavailableTextView);
    }
    // Breaking out leaves id at the failed lookup, for example R.id.unavailableTextView.
    // getResourceName expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
