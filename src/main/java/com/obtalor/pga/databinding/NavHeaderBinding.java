/*
 * Binds the nav_header layout, whose ConstraintLayout root holds two ImageViews: one with ID
 * brand_logo_imageView and one with ID nav_header_back_imageView. inflate builds the tree and
 * passes its root to bind. bind looks the two children up in order and throws, naming the first
 * one it cannot find, so a partly matching layout never yields a binding.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final ImageView navHeaderBackImageView;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandLogoImageView, @NonNull ImageView navHeaderBackImageView) {
    this.rootView = rootView;
    this.brandLogoImageView = brandLogoImageView;
    this.navHeaderBackImageView = navHeaderBackImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated layout itself rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed before the constructor runs. A break from either one skips the
    // return.
    missingId: {
      id = R.id.brand_logo_imageView;
      ImageView brandLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      // If the first lookup succeeded but this one fails, id now holds nav_header_back_imageView,
      // so the message names this view and not the logo.
      id = R.id.nav_header_back_imageView;
      ImageView navHeaderBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navHeaderBackImageView == null) {
        break missingId;
      }

      return new NavHeaderBinding((ConstraintLayout) rootView, brandLogoImageView,
          navHeaderBackImageView);
    }
    // getResourceName needs the root's Resources, so the message can be built even though the
    // child view itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
