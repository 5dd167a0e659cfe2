/*
 * Wraps the dialog_share_device layout, whose root is a LinearLayout, and exposes an edit text and
 * a text view. The inflate overloads inflate dialog_share_device and hand the tree to bind. bind
 * looks these views up under the same two ids the rename dialog binding uses,
 * dialog_value_editText and rename_device_dialog_message_textview. The message field is named
 * after the second of these ids.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class DialogShareDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogValueEditText;

  /**
   * Named after rename_device_dialog_message_textview, the id bind looks up for this view in this
   * layout.
   */
  @NonNull
  public final TextView renameDeviceDialogMessageTextview;

  private DialogShareDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogValueEditText,
      @NonNull TextView renameDeviceDialogMessageTextview) {
    this.rootView = rootView;
    this.dialogValueEditText = dialogValueEditText;
    this.renameDeviceDialogMessageTextview = renameDeviceDialogMessageTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the rename binding's inflate; the rest of the path is
    // the same.
    View root = inflater.inflate(R.layout.dialog_share_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDeviceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_value_editText;
      EditText dialogValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogValueEditText == null) {
        break missingId;
      }

      // Runs only after the edit text was found; a null result here leaves id set to this id for
      // the message below.
      id = R.id.rename_device_dialog_message_textview;
      TextView renameDeviceDialogMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (renameDeviceDialogMessageTextview == null) {
        break missingId;
      }

      return new DialogShareDeviceBinding((LinearLayout) rootView, dialogValueEditText,
          renameDeviceDialogMessageTextview);
    }
    // The message takes the form Missing required view with ID: <package>:id/<entry>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
