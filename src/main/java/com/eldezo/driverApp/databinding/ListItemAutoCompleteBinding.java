/*
 * Binds a single autocomplete list row to typed fields: a title and a description TextView inside
 * a root LinearLayout. The inflate overloads inflate the row layout and call bind. bind finds both
 * text views, or throws NullPointerException naming the first one that is absent. The root is also
 * exposed as listItemContainer.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class ListItemAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This field holds the same LinearLayout as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final TextView titleTextView;

  private ListItemAutoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout listItemContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.listItemContainer = listItemContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the row while leaving
    // it detached. This suits callers that attach rows later.
    View root = inflater.inflate(R.layout.list_item_auto_complete, parent, false);
    if (attachToParent) {
      // This line is only reached with attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutoCompleteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // The description is checked before the title. If both are absent, the error names
      // descriptionTextView.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root serves as the container. A root that is not a LinearLayout throws
      // ClassCastException here, after the description lookup succeeds.
      LinearLayout listItemContainer = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ListItemAutoCompleteBinding((LinearLayout) rootView, descriptionTextView,
          listItemContainer, titleTextView);
    }
    // For example, with only the title absent, id still holds R.id.titleTextView. getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
