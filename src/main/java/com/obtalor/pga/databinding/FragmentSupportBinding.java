/*
 * Holds the single RecyclerView of R.layout.fragment_support together with its ConstraintLayout
 * root. inflate builds the layout and passes it to bind, which either finds the RecyclerView and
 * returns the holder or throws with that view's id.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSupportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView supportRecyclerView;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView supportRecyclerView) {
    this.rootView = rootView;
    this.supportRecyclerView = supportRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; an attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, the only id bind can report is R.id.support_recyclerView.
   */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.support_recyclerView;
      RecyclerView supportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (supportRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSupportBinding((ConstraintLayout) rootView, supportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
