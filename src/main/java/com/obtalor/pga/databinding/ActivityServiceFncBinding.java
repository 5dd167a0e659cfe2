/*
 * Binds activity_service_fnc, whose ConstraintLayout root holds a divider view, three Buttons, two
 * TextViews and a Toolbar. Unlike the toolbar fields elsewhere in this package, the toolbar here
 * is a direct androidx Toolbar child found by id, not a ToolbarBinding. bind resolves the seven
 * children in declaration order and stops at the first one missing. Both inflate overloads build
 * the tree and call bind.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityServiceFncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under this id is accepted and there is no cast to fail.
   */
  @NonNull
  public final View changeFilterBottomDivider;

  @NonNull
  public final Button changeFilterCloseAction;

  @NonNull
  public final TextView changeFilterDescription;

  @NonNull
  public final Button changeFilterOpenAction;

  @NonNull
  public final Button changeFilterResolveAction;

  @NonNull
  public final TextView changeFilterTitle;

  /**
   * A direct Toolbar reference; there is no nested binding for its children.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, reached only from bind once all seven views are found.
   */
  private ActivityServiceFncBinding(@NonNull ConstraintLayout rootView,
      @NonNull View changeFilterBottomDivider, @NonNull Button changeFilterCloseAction,
      @NonNull TextView changeFilterDescription, @NonNull Button changeFilterOpenAction,
      @NonNull Button changeFilterResolveAction, @NonNull TextView changeFilterTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeFilterBottomDivider = changeFilterBottomDivider;
    this.changeFilterCloseAction = changeFilterCloseAction;
    this.changeFilterDescription = changeFilterDescription;
    this.changeFilterOpenAction = changeFilterOpenAction;
    this.changeFilterResolveAction = changeFilterResolveAction;
    this.changeFilterTitle = changeFilterTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceFncBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceFncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so root is this layout, not the parent, before bind casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_service_fnc, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceFncBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.change_filter_bottom_divider;
      // No cast here, matching the View-typed field, so only absence can fail this step.
      View changeFilterBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (changeFilterBottomDivider == null) {
        break missingId;
      }

      id = R.id.change_filter_close_action;
      // Lookups run in alphabetical id order: close action, description, open action, resolve
      // action, title, toolbar. Only the first missing view is reported, so later absences stay
      // hidden until it is present.
      Button changeFilterCloseAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeFilterCloseAction == null) {
        break missingId;
      }

      id = R.id.change_filter_description;
      TextView changeFilterDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeFilterDescription == null) {
        break missingId;
      }

      id = R.id.change_filter_open_action;
      Button changeFilterOpenAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeFilterOpenAction == null) {
        break missingId;
      }

      id = R.id.change_filter_resolve_action;
      Button changeFilterResolveAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeFilterResolveAction == null) {
        break missingId;
      }

      id = R.id.change_filter_title;
      TextView changeFilterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeFilterTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup is last, so toolbar appears in the error only when all six views before it
      // were found.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup succeeded.
      return new ActivityServiceFncBinding((ConstraintLayout) rootView,
          changeFilterBottomDivider, changeFilterCloseAction, changeFilterDescription,
          changeFilterOpenAction, changeFilterResolveAction, changeFilterTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name such as "com.obtalor.pga:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
