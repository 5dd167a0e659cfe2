/*
 * Binds the widget_filter_status layout, whose LinearLayout root contains two subtrees with IDs
 * main_filter and secondary_filter. bind finds each subtree's root and passes it to
 * ItemFilterStatusBinding.bind, so each subtree must itself contain all seven views that class
 * expects. The result exposes two nested ItemFilterStatusBinding objects rather than individual
 * widgets.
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

import androidx.viewbinding.ViewBindings;

public final class WidgetFilterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the views as mainFilter.filterNameTextView and so on.
   */
  @NonNull
  public final ItemFilterStatusBinding mainFilter;

  @NonNull
  public final ItemFilterStatusBinding secondaryFilter;

  private WidgetFilterStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFilterStatusBinding mainFilter,
      @NonNull ItemFilterStatusBinding secondaryFilter) {
    this.rootView = rootView;
    this.mainFilter = mainFilter;
    this.secondaryFilter = secondaryFilter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_filter;
      // Looked up as a plain View because ItemFilterStatusBinding.bind does its own cast of this
      // view to ConstraintLayout.
      View mainFilter = ViewBindings.findChildViewById(rootView, id);
      if (mainFilter == null) {
        break missingId;
      }
      // If the subtree lacks one of its seven views, this call throws its own NullPointerException
      // naming that inner ID. That exception is not caught here, and secondary_filter is never
      // looked up.
      ItemFilterStatusBinding binding_mainFilter = ItemFilterStatusBinding.bind(mainFilter);

      id = R.id.secondary_filter;
      View secondaryFilter = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFilter == null) {
        break missingId;
      }
      // The main filter has already been bound at this point, so a failure here concerns only the
      // secondary subtree.
      ItemFilterStatusBinding binding_secondaryFilter = ItemFilterStatusBinding.bind(secondaryFilter);

      return new WidgetFilterStatusBinding((LinearLayout) rootView, binding_mainFilter,
          binding_secondaryFilter);
    }
    // Reached only when one of the two subtree roots is absent. Missing views inside a subtree are
    // reported by the inner bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
