/*
 * Wraps a view tree inflated from R.layout.item_filter_status in an object holding typed
 * references to seven child views, with a ConstraintLayout as the root. Both inflate overloads
 * build the tree and pass its root to bind. bind finds each child by ID, casts it to its widget
 * type and stops at the first one that is absent. Callers read the public final fields instead of
 * searching the tree themselves, and getRoot hands back the root to place on screen.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ItemFilterStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIconImageView;

  @NonNull
  public final TextView filterNameTextView;

  @NonNull
  public final TextView filterRemainingTimeTextView;

  @NonNull
  public final AppCompatButton filterResolveButton;

  @NonNull
  public final ImageView filterWarningIconImageView;

  @NonNull
  public final TextView filtersLabelTextView;

  @NonNull
  public final Guideline guideline;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is a found, non-null view.
   */
  private ItemFilterStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIconImageView, @NonNull TextView filterNameTextView,
      @NonNull TextView filterRemainingTimeTextView, @NonNull AppCompatButton filterResolveButton,
      @NonNull ImageView filterWarningIconImageView, @NonNull TextView filtersLabelTextView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.filterIconImageView = filterIconImageView;
    this.filterNameTextView = filterNameTextView;
    this.filterRemainingTimeTextView = filterRemainingTimeTextView;
    this.filterResolveButton = filterResolveButton;
    this.filterWarningIconImageView = filterWarningIconImageView;
    this.filtersLabelTextView = filtersLabelTextView;
    this.guideline = guideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only lets the inflater create matching layout
    // params, and the addView below does the attaching, so root stays the layout's own root. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterStatusBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any break leaves this labelled block and skips the return, falling through to the error
    // path. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.filter_icon_imageView;
      // findChildViewById searches the root's descendants. The cast throws ClassCastException if a
      // view with this ID exists but has another type.
      ImageView filterIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIconImageView == null) {
        break missingId;
      }

      id = R.id.filter_name_textView;
      TextView filterNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterNameTextView == null) {
        break missingId;
      }

      id = R.id.filter_remaining_time_textView;
      TextView filterRemainingTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterRemainingTimeTextView == null) {
        break missingId;
      }

      id = R.id.filter_resolve_button;
      AppCompatButton filterResolveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (filterResolveButton == null) {
        break missingId;
      }

      id = R.id.filter_warning_icon_imageView;
      ImageView filterWarningIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterWarningIconImageView == null) {
        break missingId;
      }

      id = R.id.filters_label_textView;
      TextView filtersLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersLabelTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemFilterStatusBinding((ConstraintLayout) rootView, filterIconImageView,
          filterNameTextView, filterRemainingTimeTextView, filterResolveButton,
          filterWarningIconImageView, filtersLabelTextView, guideline);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, for example one
    // ending in id/filter_name_textView, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
