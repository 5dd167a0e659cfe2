/*
 * Binds activity_read_barcode: a LinearLayout root holding a SurfaceView and an included toolbar
 * wrapped in ToolbarBinding. Both inflate overloads build the view tree and call bind. bind
 * resolves the surface view and then the toolbar by id. It stops at the first missing one with a
 * NullPointerException that carries its resource name.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReadBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only keeps the reference; it registers no surface callbacks.
   */
  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityReadBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView surfaceview, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.surfaceview = surfaceview;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_read_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBarcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.surfaceview;
      // A null result means no view with this id was found under the root, which sends control to
      // the error.
      SurfaceView surfaceview = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityReadBarcodeBinding((LinearLayout) rootView, surfaceview,
          binding_toolbarLayout);
    }
    // id still holds the last id tried, either surfaceview or toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
