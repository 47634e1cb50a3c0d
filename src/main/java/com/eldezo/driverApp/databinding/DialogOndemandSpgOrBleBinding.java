/*
 * Binds the dialog_ondemand_spg_or_ble layout to typed references: two cards named ble and spg, a
 * title and description text for each, an image for ble, a scan image and a dismiss button.
 * inflate inflates the layout and passes its root to bind. bind finds every child by id in field
 * order and builds the binding only if none is missing. Otherwise it throws with the resource name
 * of the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.R;

public final class DialogOndemandSpgOrBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView, so the view with this id in the layout must be a card; any other
   * class fails with ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView bleButton;

  @NonNull
  public final TextView bleDescriptionTextView;

  @NonNull
  public final ImageView bleImageView;

  @NonNull
  public final TextView bleTitleTextView;

  /**
   * The field name matches R.id.dismissButtonn, the id bind looks up, so renaming either one
   * without the other breaks the lookup or its callers.
   */
  @NonNull
  public final MaterialButton dismissButtonn;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final MaterialCardView spgButton;

  @NonNull
  public final TextView spgDescriptionTextView;

  @NonNull
  public final TextView spgTitleTextView;

  private DialogOndemandSpgOrBleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bleButton, @NonNull TextView bleDescriptionTextView,
      @NonNull ImageView bleImageView, @NonNull TextView bleTitleTextView,
      @NonNull MaterialButton dismissButtonn, @NonNull ImageView scanImageView,
      @NonNull MaterialCardView spgButton, @NonNull TextView spgDescriptionTextView,
      @NonNull TextView spgTitleTextView) {
    this.rootView = rootView;
    this.bleButton = bleButton;
    this.bleDescriptionTextView = bleDescriptionTextView;
    this.bleImageView = bleImageView;
    this.bleTitleTextView = bleTitleTextView;
    this.dismissButtonn = dismissButtonn;
    this.scanImageView = scanImageView;
    this.spgButton = spgButton;
    this.spgDescriptionTextView = spgDescriptionTextView;
    this.spgTitleTextView = spgTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOndemandSpgOrBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params, then adds the root when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static DialogOndemandSpgOrBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ondemand_spg_or_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in field order, from bleButton to spgTitleTextView. The first lookup that
   * returns null breaks out with id still holding that lookup's id.
   */
  @NonNull
  public static DialogOndemandSpgOrBleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bleButton;
      MaterialCardView bleButton = ViewBindings.findChildViewById(rootView, id);
      if (bleButton == null) {
        break missingId;
      }

      id = R.id.bleDescriptionTextView;
      TextView bleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bleImageView;
      ImageView bleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bleImageView == null) {
        break missingId;
      }

      id = R.id.bleTitleTextView;
      TextView bleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bleTitleTextView == null) {
        break missingId;
      }

      id = R.id.dismissButtonn;
      MaterialButton dismissButtonn = ViewBindings.findChildViewById(rootView, id);
      if (dismissButtonn == null) {
        break missingId;
      }

      id = R.id.scanImageView;
      ImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      id = R.id.spgButton;
      MaterialCardView spgButton = ViewBindings.findChildViewById(rootView, id);
      if (spgButton == null) {
        break missingId;
      }

      id = R.id.spgDescriptionTextView;
      TextView spgDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (spgDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.spgTitleTextView;
      TextView spgTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (spgTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A wrong root type
      // therefore shows up only when all children exist.
      return new DialogOndemandSpgOrBleBinding((LinearLayout) rootView, bleButton,
          bleDescriptionTextView, bleImageView, bleTitleTextView, dismissButtonn, scanImageView,
          spgButton, spgDescriptionTextView, spgTitleTextView);
    }
    // Converts the failed id to its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
