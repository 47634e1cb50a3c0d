/*
 * Binds the dialog_forced_upgrade layout, giving typed access to an image view and to the title
 * and message text views under a ConstraintLayout root. Callers either inflate the layout, which
 * then calls bind, or call bind on an already inflated tree. bind looks up the three children in
 * order and throws NullPointerException naming the first one absent. A returned binding therefore
 * holds every view.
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

public final class DialogForcedUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadZag;

  @NonNull
  public final TextView forcedUpgradeMessage;

  @NonNull
  public final TextView forcedUpgradeTitle;

  private DialogForcedUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadZag, @NonNull TextView forcedUpgradeMessage,
      @NonNull TextView forcedUpgradeTitle) {
    this.rootView = rootView;
    this.downloadZag = downloadZag;
    this.forcedUpgradeMessage = forcedUpgradeMessage;
    this.forcedUpgradeTitle = forcedUpgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForcedUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForcedUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the root is attached below, so bind
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_forced_upgrade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForcedUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if download_zag is present but forced_upgrade_message is
    // not, id is R.id.forced_upgrade_message at the break, and the third lookup never runs.
    missingId: {
      id = R.id.download_zag;
      ImageView downloadZag = ViewBindings.findChildViewById(rootView, id);
      if (downloadZag == null) {
        break missingId;
      }

      id = R.id.forced_upgrade_message;
      TextView forcedUpgradeMessage = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpgradeMessage == null) {
        break missingId;
      }

      id = R.id.forced_upgrade_title;
      TextView forcedUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (forcedUpgradeTitle == null) {
        break missingId;
      }

      // The root is cast at construction, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups have succeeded.
      return new DialogForcedUpgradeBinding((ConstraintLayout) rootView, downloadZag,
          forcedUpgradeMessage, forcedUpgradeTitle);
    }
    // Only the break path reaches here; the resource name turns the numeric id into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
