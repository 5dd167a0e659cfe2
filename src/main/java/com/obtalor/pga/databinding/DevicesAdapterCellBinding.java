/*
 * Wraps the devices_adapter_cell layout, whose root is a SwipeLayout, and exposes two linear
 * layouts, three text views and the root itself. The inflate overloads inflate the layout and
 * defer to bind. bind looks up the five children by id in a fixed order and throws on the first
 * one that is absent. The swipeLayout field is not looked up: bind fills it from the root, so it
 * and rootView are the same object.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;
import com.obtalor.pga.helper.SwipeLayout;

import androidx.viewbinding.ViewBindings;

public final class DevicesAdapterCellBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deviceClass;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout itemInfoLayout;

  /**
   * Not a separate child: it refers to the same SwipeLayout as rootView, so anything done through
   * it acts on the root that getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private DevicesAdapterCellBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull TextView deviceClass,
      @NonNull TextView deviceModel, @NonNull TextView deviceName,
      @NonNull LinearLayout itemInfoLayout, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.deviceClass = deviceClass;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.itemInfoLayout = itemInfoLayout;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesAdapterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesAdapterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the SwipeLayout root that bind
    // casts; attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.devices_adapter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesAdapterCellBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if both delete_layout and
      // device_name are absent, only delete_layout is named in the exception.
      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.device_class;
      TextView deviceClass = ViewBindings.findChildViewById(rootView, id);
      if (deviceClass == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.item_info_layout;
      LinearLayout itemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoLayout == null) {
        break missingId;
      }

      // This cast sets no id, so a root that is not a SwipeLayout fails with ClassCastException,
      // not with the missing-view message.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new DevicesAdapterCellBinding((SwipeLayout) rootView, deleteLayout, deviceClass,
          deviceModel, deviceName, itemInfoLayout, swipeLayout);
    }
    // The message takes the form Missing required view with ID: <package>:id/<entry>, built from
    // the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
