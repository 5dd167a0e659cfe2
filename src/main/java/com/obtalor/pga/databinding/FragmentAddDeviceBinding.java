/*
 * Holds the views of the R.layout.fragment_add_device layout: a LinearLayout root, a button, a
 * contact text, a barcode image, and a device id field with its label. Both inflate overloads end
 * in bind. bind looks up every required child by id and builds the holder only when all five are
 * found; otherwise it throws, naming the first missing id. The fields are set once in the private
 * constructor, so callers read views from the holder instead of looking them up again.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddDeviceBinding {
  /**
   * Kept private; callers reach it through getRoot or, typed as View, through getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDeviceButton;

  @NonNull
  public final TextView addDeviceContactUsTextView;

  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final EditText deviceIdEditText;

  @NonNull
  public final TextView deviceIdLabelTextView;

  private FragmentAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button addDeviceButton,
      @NonNull TextView addDeviceContactUsTextView, @NonNull ImageView barcodeImageView,
      @NonNull EditText deviceIdEditText, @NonNull TextView deviceIdLabelTextView) {
    this.rootView = rootView;
    this.addDeviceButton = addDeviceButton;
    this.addDeviceContactUsTextView = addDeviceContactUsTextView;
    this.barcodeImageView = barcodeImageView;
    this.deviceIdEditText = deviceIdEditText;
    this.deviceIdLabelTextView = deviceIdLabelTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that container
    // without adding the view, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break leaves the failing id in place. For example,
   * if the button is found but the contact text is not, id holds
   * R.id.add_device_contact_us_textView when the block exits.
   */
  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add_device_button;
      Button addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.add_device_contact_us_textView;
      TextView addDeviceContactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceContactUsTextView == null) {
        break missingId;
      }

      id = R.id.barcode_imageView;
      ImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.device_id_edit_text;
      EditText deviceIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdEditText == null) {
        break missingId;
      }

      id = R.id.device_id_label_textView;
      TextView deviceIdLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdLabelTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentAddDeviceBinding((LinearLayout) rootView, addDeviceButton,
          addDeviceContactUsTextView, barcodeImageView, deviceIdEditText, deviceIdLabelTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, widened to View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
