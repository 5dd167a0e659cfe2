/*
 * Binds activity_quality_air: a LinearLayout root holding a GridView and an included toolbar
 * wrapped in ToolbarBinding. bind checks the grid first, then the toolbar. It either returns a
 * binding with every field set or throws, naming the first id it could not find. The inflate
 * overloads only create the tree and pass it to bind.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityQualityAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the GridView found under grid_layout; a view of another type under that id fails the
   * cast in bind.
   */
  @NonNull
  public final GridView gridLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityQualityAirBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quality_air, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityAirBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.grid_layout;
      GridView gridLayout = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so ToolbarBinding.bind never receives null
      // from here.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityQualityAirBinding((LinearLayout) rootView, gridLayout,
          binding_toolbarLayout);
    }
    // The message ends with the full resource name, such as "com.obtalor.pga:id/grid_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
