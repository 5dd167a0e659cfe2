/*
 * Binds activity_main, whose root is a DrawerLayout holding a FrameLayout content frame, a
 * NavigationView and an included toolbar wrapped in ToolbarBinding. bind finds the content frame,
 * navigation view and toolbar by id in that order and stops at the first that is absent. The
 * drawer itself is not looked up but taken from the root. Both inflate overloads end in bind.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obtalor.pga.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The same object as rootView, so drawerLayout and getRoot() return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that root stays the DrawerLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root serves as the drawer, so there is no lookup and no missing-id case for it. A root
      // of another type throws ClassCastException here, after content_frame was already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      // id is updated before each lookup so the error path can name exactly this view.
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout, navView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing nav_view gives "Missing required view with ID:
    // com.obtalor.pga:id/nav_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
