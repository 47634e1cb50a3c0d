/*
 * Inflates or wraps the list_item_recommended_location layout and binds a book-here text view, a
 * MaterialCardView, an image view and a name text view under a LinearLayout root. bind is the
 * single constructor path: it resolves the four children by id and throws naming the first absent
 * one.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.eldezo.driverApp.R;

public final class ListItemRecommendedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookHereTextView;

  /**
   * Resolved as a MaterialCardView, so the view carrying this id must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  private ListItemRecommendedLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView bookHereTextView, @NonNull MaterialCardView cardView, @NonNull ImageView imageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.bookHereTextView = bookHereTextView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent, if any, provides only layout parameters.
    // The root joins parent only in the branch below.
    View root = inflater.inflate(R.layout.list_item_recommended_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so a break reports the child that failed. If
    // bookHereTextView and cardView resolve but imageView does not, the third check breaks and
    // nameTextView is never looked up.
    missingId: {
      id = R.id.bookHereTextView;
      TextView bookHereTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookHereTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Casting the root happens last and requires a LinearLayout root once all children exist.
      return new ListItemRecommendedLocationBinding((LinearLayout) rootView, bookHereTextView, cardView, imageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
