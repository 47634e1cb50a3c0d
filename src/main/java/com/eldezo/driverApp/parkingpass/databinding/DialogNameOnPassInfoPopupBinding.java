/*
 * Inflates the dialog_name_on_pass_info_popup layout and keeps typed references to its
 * ConstraintLayout root and three children: an arrive-by text, a header image and a title text.
 * Both inflate overloads end in bind, and bind can also be called on a view that is already
 * inflated. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.eldezo.driverApp.parkingpass.databinding;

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

import com.eldezo.driverApp.parkingpass.R;

public final class DialogNameOnPassInfoPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveByTextView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleTextView;

  private DialogNameOnPassInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveByTextView, @NonNull ImageView headerImage,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arriveByTextView = arriveByTextView;
    this.headerImage = headerImage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameOnPassInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without a parent's layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameOnPassInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand afterwards, so inflate returns
    // the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_name_on_pass_info_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameOnPassInfoPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view and
    // skips the constructor. For example, if headerImage is absent, id is R.id.headerImage and the
    // message names that resource.
    missingId: {
      id = R.id.arriveByTextView;
      TextView arriveByTextView = ViewBindings.findChildViewById(rootView, id);
      if (arriveByTextView == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding a root of any other
      // type throws ClassCastException.
      return new DialogNameOnPassInfoPopupBinding((ConstraintLayout) rootView, arriveByTextView,
          headerImage, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
