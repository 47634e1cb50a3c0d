/*
 * Inflates or wraps the enable_banner layout and keeps typed references to its title, message,
 * icon and container views. Both inflate overloads end in bind, which resolves every required
 * child by id and refuses to build the object if any is absent.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;

/**
 * View binding of layout enable_banner.xml.
 */
public final class EnableBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout bannerContainer;

  private EnableBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView messageTextView, @NonNull ImageView iconImageView, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.iconImageView = iconImageView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so parent only supplies layout
    // parameters. Adding the view happens separately below, and bind always gets the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.enable_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view's id. If titleTextView exists but messageTextView does not, the second check
    // breaks and the exception names messageTextView.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new EnableBannerBinding((LinearLayout) rootView, titleTextView, messageTextView, iconImageView, bannerContainer);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with something
    // like id/bannerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
