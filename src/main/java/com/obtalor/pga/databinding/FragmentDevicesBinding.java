/*
 * Holds the views of R.layout.fragment_devices: a ConstraintLayout root, an add button, a ListView
 * and a SwipeRefreshLayout. inflate builds the layout, attaching it only on request, and then
 * passes the root to bind. bind resolves the three children in a fixed order and throws, naming
 * the first id it cannot find, instead of returning a partial holder.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDevicesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addDeviceButton;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addDeviceButton, @NonNull ListView listview,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.addDeviceButton = addDeviceButton;
    this.listview = listview;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run button, list, then refresh layout. If two are missing, only the earlier one in
   * this order is reported; with no list and no refresh layout, the message names R.id.listview.
   */
  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add_device_button;
      AppCompatButton addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentDevicesBinding((ConstraintLayout) rootView, addDeviceButton, listview,
          swiperefresh);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
