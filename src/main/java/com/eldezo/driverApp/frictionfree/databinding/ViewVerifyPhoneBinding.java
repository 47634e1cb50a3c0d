/*
 * Wraps the view_verify_phone layout with typed fields for its barrier, two image views and text
 * view, each found by ID under a single root. inflate places the layout's views directly into the
 * supplied parent and then binds that parent, so the parent becomes the root. Lookups run in a
 * fixed order, and the first one that fails aborts the build with an exception.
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

public final class ViewVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier verifyPhoneBarrier;

  @NonNull
  public final ImageView verifyPhoneCheckImageView;

  @NonNull
  public final ImageView verifyPhoneImageView;

  @NonNull
  public final TextView verifyPhoneTextView;

  private ViewVerifyPhoneBinding(@NonNull View rootView, @NonNull Barrier verifyPhoneBarrier,
      @NonNull ImageView verifyPhoneCheckImageView, @NonNull ImageView verifyPhoneImageView,
      @NonNull TextView verifyPhoneTextView) {
    this.rootView = rootView;
    this.verifyPhoneBarrier = verifyPhoneBarrier;
    this.verifyPhoneCheckImageView = verifyPhoneCheckImageView;
    this.verifyPhoneImageView = verifyPhoneImageView;
    this.verifyPhoneTextView = verifyPhoneTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the annotation alone does not stop a null argument, and failing
    // here comes before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_verify_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block is the only way to reach the throw below, and id then still holds
    // the failed lookup; if verifyPhoneImageView is absent, the two earlier views were found and
    // id is R.id.verifyPhoneImageView.
    missingId: {
      id = R.id.verifyPhoneBarrier;
      Barrier verifyPhoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneBarrier == null) {
        break missingId;
      }

      id = R.id.verifyPhoneCheckImageView;
      ImageView verifyPhoneCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneCheckImageView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneImageView;
      ImageView verifyPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneImageView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneTextView;
      TextView verifyPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTextView == null) {
        break missingId;
      }

      return new ViewVerifyPhoneBinding(rootView, verifyPhoneBarrier, verifyPhoneCheckImageView,
          verifyPhoneImageView, verifyPhoneTextView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
