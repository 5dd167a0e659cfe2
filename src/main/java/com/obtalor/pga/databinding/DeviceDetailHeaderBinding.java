/*
 * Wraps the device_detail_header layout, whose root is a CardView, and exposes a name text view, a
 * power switch, a power text view and a timer text view as final fields. Both inflate overloads
 * turn the layout into a view tree and pass it to bind. bind looks each child up by id and either
 * builds the binding or throws. The constructor is private and only bind calls it, so an instance
 * exists only when all four children were found and every child field holds a found view.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class DeviceDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hoodNameTextView;

  @NonNull
  public final SwitchCompat hoodPowerSwitchCompat;

  @NonNull
  public final TextView hoodPowerTextView;

  @NonNull
  public final TextView hoodTimerTextView;

  private DeviceDetailHeaderBinding(@NonNull CardView rootView, @NonNull TextView hoodNameTextView,
      @NonNull SwitchCompat hoodPowerSwitchCompat, @NonNull TextView hoodPowerTextView,
      @NonNull TextView hoodTimerTextView) {
    this.rootView = rootView;
    this.hoodNameTextView = hoodNameTextView;
    this.hoodPowerSwitchCompat = hoodPowerSwitchCompat;
    this.hoodPowerTextView = hoodPowerTextView;
    this.hoodTimerTextView = hoodTimerTextView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.device_detail_header, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailHeaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hood_name_textView;
      TextView hoodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoodNameTextView == null) {
        break missingId;
      }

      id = R.id.hood_power_switchCompat;
      SwitchCompat hoodPowerSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (hoodPowerSwitchCompat == null) {
        break missingId;
      }

      id = R.id.hood_power_textView;
      TextView hoodPowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoodPowerTextView == null) {
        break missingId;
      }

      id = R.id.hood_timer_textView;
      TextView hoodTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoodTimerTextView == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new DeviceDetailHeaderBinding((CardView) rootView, hoodNameTextView,
          hoodPowerSwitchCompat, hoodPowerTextView, hoodTimerTextView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null; a missing
    // power switch, for example, yields a message naming <package>:id/hood_power_switchCompat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
