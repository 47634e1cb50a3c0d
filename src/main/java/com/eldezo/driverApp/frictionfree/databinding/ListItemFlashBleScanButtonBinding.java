/*
 * Binds the list_item_flash_ble_scan_button layout, whose root is a ConstraintLayout, to typed
 * fields: two text views, a constraint Barrier, a MaterialButton, and the root itself exposed
 * again as gateNotOpeningView. Both inflate methods end in bind, which checks the children in
 * declaration order and stops at the first missing one. Because gateNotOpeningView is the root,
 * only four ids can ever be reported missing.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.frictionfree.R;

public final class ListItemFlashBleScanButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothIssuesTitleTextView;

  /**
   * Barrier is a ConstraintLayout helper view; bind still requires it to be found by id like any
   * visible child.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView gateNotOpeningTextView;

  /**
   * Same object as rootView, not a separate child, so changing its visibility or style affects the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout gateNotOpeningView;

  @NonNull
  public final MaterialButton scanButton;

  @NonNull
  public static ListItemFlashBleScanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlashBleScanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root; attaching is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_flash_ble_scan_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemFlashBleScanButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothIssuesTitleTextView, @NonNull Barrier buttonBarrier,
      @NonNull TextView gateNotOpeningTextView, @NonNull ConstraintLayout gateNotOpeningView,
      @NonNull MaterialButton scanButton) {
    this.rootView = rootView;
    this.bluetoothIssuesTitleTextView = bluetoothIssuesTitleTextView;
    this.buttonBarrier = buttonBarrier;
    this.gateNotOpeningTextView = gateNotOpeningTextView;
    this.gateNotOpeningView = gateNotOpeningView;
    this.scanButton = scanButton;
  }

  /**
   * Looks up bluetoothIssuesTitleTextView, buttonBarrier, gateNotOpeningTextView and scanButton;
   * gateNotOpeningView is never looked up. If only scanButton is absent, id holds R.id.scanButton
   * when the block breaks, and that name goes into the message.
   */
  @NonNull
  public static ListItemFlashBleScanButtonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bluetoothIssuesTitleTextView;
      TextView bluetoothIssuesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIssuesTitleTextView == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.gateNotOpeningTextView;
      TextView gateNotOpeningTextView = ViewBindings.findChildViewById(rootView, id);
      if (gateNotOpeningTextView == null) {
        break missingId;
      }

      // The root doubles as this field, taken by cast; a root of another class throws
      // ClassCastException here once the first three lookups succeed.
      ConstraintLayout gateNotOpeningView = (ConstraintLayout) rootView;

      id = R.id.scanButton;
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as gateNotOpeningView.
      return new ListItemFlashBleScanButtonBinding((ConstraintLayout) rootView,
          bluetoothIssuesTitleTextView, buttonBarrier, gateNotOpeningTextView, gateNotOpeningView,
          scanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
