/*
 * Binds activity_device_detail: a LinearLayout root holding a LinearLayout components container, a
 * HeaderWidget and an included toolbar wrapped in ToolbarBinding. The inflate overloads create the
 * view tree and hand it to bind. bind resolves the three children by id in a fixed order. It
 * either returns a fully filled binding or throws, naming the first child it could not find.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;
import com.obtalor.pga.widget.HeaderWidget;

import androidx.viewbinding.ViewBindings;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout componentsContainer;

  @NonNull
  public final HeaderWidget headerWidget;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so every instance passes through bind and has all four references non-null.
   */
  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentsContainer, @NonNull HeaderWidget headerWidget,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.componentsContainer = componentsContainer;
    this.headerWidget = headerWidget;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.components_container;
      // componentsContainer is a LinearLayout child of its own, separate from the root
      // LinearLayout returned by getRoot.
      LinearLayout componentsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentsContainer == null) {
        break missingId;
      }

      id = R.id.header_widget;
      HeaderWidget headerWidget = (HeaderWidget) ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityDeviceDetailBinding((LinearLayout) rootView, componentsContainer,
          headerWidget, binding_toolbarLayout);
    }
    // Reached only through a break, and id then holds the resource id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
