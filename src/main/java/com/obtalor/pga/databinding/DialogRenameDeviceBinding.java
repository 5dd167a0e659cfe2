/*
 * Wraps the dialog_rename_device layout, whose root is a LinearLayout, and exposes an edit text
 * and a message text view. The inflate overloads inflate the layout and pass the tree to bind.
 * bind looks up both children by id and either returns a binding holding them or throws, naming
 * the first one that is missing.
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

public final class DialogRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogValueEditText;

  @NonNull
  public final TextView renameDeviceDialogMessageTextview;

  private DialogRenameDeviceBinding(@NonNull LinearLayout rootView,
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
  public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameDeviceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first: when both views are absent, the exception names dialog_value_editText.
      id = R.id.dialog_value_editText;
      EditText dialogValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogValueEditText == null) {
        break missingId;
      }

      id = R.id.rename_device_dialog_message_textview;
      TextView renameDeviceDialogMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (renameDeviceDialogMessageTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after both
      // lookups have succeeded.
      return new DialogRenameDeviceBinding((LinearLayout) rootView, dialogValueEditText,
          renameDeviceDialogMessageTextview);
    }
    // id holds the failed lookup's id here, because each break follows the assignment made for
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
