/*
 * Inflates or wraps the slide_to_act layout and binds two text views, completedTextView and
 * textView, and a FrameLayout named slider under a LinearLayout root. Both inflate overloads end
 * in bind, which resolves the three children by id in order and throws naming the first one
 * missing.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;

/**
 * View binding of layout slide_to_act.xml.
 */
public final class SlideToActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completedTextView;

  @NonNull
  public final FrameLayout slider;

  @NonNull
  public final TextView textView;

  private SlideToActBinding(@NonNull LinearLayout rootView, @NonNull TextView completedTextView, @NonNull FrameLayout slider, @NonNull TextView textView) {
    this.rootView = rootView;
    this.completedTextView = completedTextView;
    this.slider = slider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideToActBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideToActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root, not parent. Attachment is
    // done explicitly below.
    View root = inflater.inflate(R.layout.slide_to_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideToActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // completedTextView is checked first, so if it and slider are both missing, the message
      // names completedTextView.
      id = R.id.completedTextView;
      TextView completedTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      FrameLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Cast to LinearLayout after the lookups. A root of another type throws ClassCastException
      // at this point.
      return new SlideToActBinding((LinearLayout) rootView, completedTextView, slider, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
