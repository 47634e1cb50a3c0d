/*
 * Inflates the timer_view layout into a parent given by the caller and binds its days, hours,
 * minutes and seconds text views plus a days Group, with the parent serving as root. inflate must
 * be given a non-null parent, since the views are attached to it at once and then found under it
 * by bind.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;

/**
 * View binding of layout timer_view.xml.
 */
public final class TimerViewBinding implements ViewBinding {
  /**
   * Typed View because it is the caller's parent, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView daysTextView;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references rather than
   * holding children itself.
   */
  @NonNull
  public final Group daysGroup;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView secondsTextView;

  private TimerViewBinding(@NonNull View rootView, @NonNull TextView daysTextView, @NonNull Group daysGroup, @NonNull TextView hoursTextView, @NonNull TextView minutesTextView, @NonNull TextView secondsTextView) {
    this.rootView = rootView;
    this.daysTextView = daysTextView;
    this.daysGroup = daysGroup;
    this.hoursTextView = hoursTextView;
    this.minutesTextView = minutesTextView;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with no attach flag adds the inflated views to parent, and
    // bind(parent) then resolves them there.
    inflater.inflate(R.layout.timer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TimerViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message names the earliest missing child. With
    // daysTextView and daysGroup found but hoursTextView absent, the third check breaks and
    // hoursTextView is reported.
    missingId: {
      id = R.id.daysTextView;
      TextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.daysGroup;
      Group daysGroup = ViewBindings.findChildViewById(rootView, id);
      if (daysGroup == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      return new TimerViewBinding(rootView, daysTextView, daysGroup, hoursTextView, minutesTextView, secondsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
