/*
 * Gives typed access to the views of the friction-free locations layout: a RecyclerView, a
 * Barrier, an icon and three text views. The layout's root ConstraintLayout is exposed both
 * through getRoot and through spgLoggedInBanner. The inflate overloads inflate the layout resource
 * and pass the result to bind. bind finds every required child or throws NullPointerException
 * naming the first one that is absent.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class FrictionFreeLocationsBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. spgLoggedInBanner refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView frictionFreeLocationsRecyclerView;

  /**
   * The Barrier is a ConstraintLayout helper view. It is bound like any other child and must be
   * present.
   */
  @NonNull
  public final Barrier locationsListBarrier;

  @NonNull
  public final TextView newTitleBanner;

  @NonNull
  public final ImageView payAsYouGoIconImageView;

  @NonNull
  public final TextView payAsYouGoParkingDescriptionTextView;

  @NonNull
  public final TextView payAsYouGoParkingTitleTextView;

  /**
   * This field is not a separate child: bind assigns the root view to it.
   */
  @NonNull
  public final ConstraintLayout spgLoggedInBanner;

  /**
   * The constructor is private, so bind is the only way to build an instance. Because bind checks
   * every view first, no field is ever left null.
   */
  private FrictionFreeLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frictionFreeLocationsRecyclerView,
      @NonNull Barrier locationsListBarrier, @NonNull TextView newTitleBanner,
      @NonNull ImageView payAsYouGoIconImageView,
      @NonNull TextView payAsYouGoParkingDescriptionTextView,
      @NonNull TextView payAsYouGoParkingTitleTextView,
      @NonNull ConstraintLayout spgLoggedInBanner) {
    this.rootView = rootView;
    this.frictionFreeLocationsRecyclerView = frictionFreeLocationsRecyclerView;
    this.locationsListBarrier = locationsListBarrier;
    this.newTitleBanner = newTitleBanner;
    this.payAsYouGoIconImageView = payAsYouGoIconImageView;
    this.payAsYouGoParkingDescriptionTextView = payAsYouGoParkingDescriptionTextView;
    this.payAsYouGoParkingTitleTextView = payAsYouGoParkingTitleTextView;
    this.spgLoggedInBanner = spgLoggedInBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrictionFreeLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached root. Its layout params are not based on any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrictionFreeLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params that suit parent.
    // The root stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.friction_free_locations, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrictionFreeLocationsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so the error can name its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching. A null result then leaves id pointing at
      // the missing view when the block is exited.
      id = R.id.frictionFreeLocationsRecyclerView;
      // ViewBindings.findChildViewById searches beneath the root. A child with a matching ID but
      // an incompatible type would fail on assignment, not return null.
      RecyclerView frictionFreeLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frictionFreeLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.locationsListBarrier;
      Barrier locationsListBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationsListBarrier == null) {
        break missingId;
      }

      id = R.id.newTitleBanner;
      TextView newTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (newTitleBanner == null) {
        break missingId;
      }

      id = R.id.payAsYouGoIconImageView;
      ImageView payAsYouGoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoIconImageView == null) {
        break missingId;
      }

      id = R.id.payAsYouGoParkingDescriptionTextView;
      TextView payAsYouGoParkingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoParkingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.payAsYouGoParkingTitleTextView;
      TextView payAsYouGoParkingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoParkingTitleTextView == null) {
        break missingId;
      }

      // The banner is the root cast to ConstraintLayout. This happens only after all six children
      // were found, so a wrong root type shows up as ClassCastException only when the children are
      // present.
      ConstraintLayout spgLoggedInBanner = (ConstraintLayout) rootView;

      return new FrictionFreeLocationsBinding((ConstraintLayout) rootView,
          frictionFreeLocationsRecyclerView, locationsListBarrier, newTitleBanner,
          payAsYouGoIconImageView, payAsYouGoParkingDescriptionTextView,
          payAsYouGoParkingTitleTextView, spgLoggedInBanner);
    }
    // For example, if the Barrier is absent, id holds R.id.locationsListBarrier. getResourceName
    // expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
