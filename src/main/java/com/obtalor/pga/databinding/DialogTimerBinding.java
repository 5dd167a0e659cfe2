/*
 * Wraps the dialog_timer layout, whose root is a ConstraintLayout, and exposes two image buttons,
 * three buttons, a nested ConstraintLayout container and three text views. The inflate overloads
 * inflate the layout and pass the tree to bind. bind resolves the nine children by id in a fixed
 * order and assigns each id before its lookup, so a failure can name it. A binding is built only
 * when all nine were found and the root casts to ConstraintLayout; otherwise bind throws and no
 * instance exists.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The add and remove controls are AppCompatImageButton, while start, stop and cancel are
   * AppCompatButton. The view found under each id must be the declared class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton timerAddButton;

  @NonNull
  public final AppCompatButton timerCancelButton;

  @NonNull
  public final TextView timerMessageTextView;

  @NonNull
  public final AppCompatImageButton timerRemoveButton;

  @NonNull
  public final AppCompatButton timerStartButton;

  @NonNull
  public final AppCompatButton timerStopButton;

  /**
   * A ConstraintLayout found under its own id, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout timerTimeContainer;

  @NonNull
  public final TextView timerTimeTextView;

  @NonNull
  public final TextView timerTitleTextView;

  /**
   * Several parameters share a type: two AppCompatImageButton, three AppCompatButton and three
   * TextView. A reordered call would still compile but bind the wrong views, so the arguments must
   * follow the order used in bind.
   */
  private DialogTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton timerAddButton, @NonNull AppCompatButton timerCancelButton,
      @NonNull TextView timerMessageTextView, @NonNull AppCompatImageButton timerRemoveButton,
      @NonNull AppCompatButton timerStartButton, @NonNull AppCompatButton timerStopButton,
      @NonNull ConstraintLayout timerTimeContainer, @NonNull TextView timerTimeTextView,
      @NonNull TextView timerTitleTextView) {
    this.rootView = rootView;
    this.timerAddButton = timerAddButton;
    this.timerCancelButton = timerCancelButton;
    this.timerMessageTextView = timerMessageTextView;
    this.timerRemoveButton = timerRemoveButton;
    this.timerStartButton = timerStartButton;
    this.timerStopButton = timerStopButton;
    this.timerTimeContainer = timerTimeContainer;
    this.timerTimeTextView = timerTimeTextView;
    this.timerTitleTextView = timerTitleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent and no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids; if timer_start_button and
      // timer_title_textView are both absent, the exception names timer_start_button because its
      // lookup runs first.
      id = R.id.timer_add_button;
      AppCompatImageButton timerAddButton = ViewBindings.findChildViewById(rootView, id);
      if (timerAddButton == null) {
        break missingId;
      }

      id = R.id.timer_cancel_button;
      AppCompatButton timerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (timerCancelButton == null) {
        break missingId;
      }

      id = R.id.timer_message_textView;
      TextView timerMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerMessageTextView == null) {
        break missingId;
      }

      id = R.id.timer_remove_button;
      AppCompatImageButton timerRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (timerRemoveButton == null) {
        break missingId;
      }

      id = R.id.timer_start_button;
      AppCompatButton timerStartButton = ViewBindings.findChildViewById(rootView, id);
      if (timerStartButton == null) {
        break missingId;
      }

      id = R.id.timer_stop_button;
      AppCompatButton timerStopButton = ViewBindings.findChildViewById(rootView, id);
      if (timerStopButton == null) {
        break missingId;
      }

      id = R.id.timer_time_container;
      ConstraintLayout timerTimeContainer = ViewBindings.findChildViewById(rootView, id);
      // A null container stops bind before timer_time_textView and timer_title_textView are looked
      // up.
      if (timerTimeContainer == null) {
        break missingId;
      }

      id = R.id.timer_time_textView;
      TextView timerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeTextView == null) {
        break missingId;
      }

      id = R.id.timer_title_textView;
      TextView timerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTitleTextView == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type shows up as ClassCastException only after all
      // nine lookups succeed.
      return new DialogTimerBinding((ConstraintLayout) rootView, timerAddButton, timerCancelButton,
          timerMessageTextView, timerRemoveButton, timerStartButton, timerStopButton,
          timerTimeContainer, timerTimeTextView, timerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
