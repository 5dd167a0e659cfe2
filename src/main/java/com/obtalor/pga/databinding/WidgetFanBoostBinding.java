/*
 * Binds the widget_fan_boost layout, whose ConstraintLayout root holds two TextViews: one with ID
 * boost_timer_textView and one with ID fan_boost_status_label. inflate builds the tree and passes
 * its root to bind. bind looks the two children up in that order, and the first one missing stops
 * the process with a NullPointerException naming its ID.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetFanBoostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boostTimerTextView;

  @NonNull
  public final TextView fanBoostStatusLabel;

  private WidgetFanBoostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boostTimerTextView, @NonNull TextView fanBoostStatusLabel) {
    this.rootView = rootView;
    this.boostTimerTextView = boostTimerTextView;
    this.fanBoostStatusLabel = fanBoostStatusLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFanBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFanBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method always returns the layout's own root. Attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.widget_fan_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFanBoostBinding bind(@NonNull View rootView) {
    int id;
    // Both TextViews must be found before the constructor is called. Either break skips the
    // return.
    missingId: {
      id = R.id.boost_timer_textView;
      TextView boostTimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostTimerTextView == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a failure here report fan_boost_status_label
      // rather than the timer view found earlier.
      id = R.id.fan_boost_status_label;
      TextView fanBoostStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fanBoostStatusLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's outer element is not a
      // ConstraintLayout.
      return new WidgetFanBoostBinding((ConstraintLayout) rootView, boostTimerTextView,
          fanBoostStatusLabel);
    }
    // Turns the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
