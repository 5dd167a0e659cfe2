/*
 * Shows a modal dialog with one text field for editing a device value, in two variants: renaming,
 * where the field is prefilled with the current value, and sharing, where the field starts empty.
 * The Companion factories create a new fragment and set its title and layout resource ids, its
 * listener and its default value directly. onCreateDialog inflates that layout, fills the field
 * and wires the buttons. Title, layout and default value go through the saved-state bundle, but
 * the listener is held only in memory. OK hands the text to the listener only when it is non-empty
 * and differs from the default.
 */
package com.obtalor.pga.screen.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.R;

public final class EditDeviceDialogFragment extends DialogFragment {
  public static final Companion Companion = new Companion(null);

  public static final EditDeviceDialogFragment getRenameDeviceDialog(String defaultValue,
      EditDeviceListener listener) {
    return Companion.getRenameDeviceDialog(defaultValue, listener);
  }

  public static final EditDeviceDialogFragment getShareDeviceDialog(EditDeviceListener listener) {
    return Companion.getShareDeviceDialog(listener);
  }

  /**
   * String resource id used for the dialog title. Either factory sets it, and onCreate restores it
   * after recreation.
   */
  private int title;

  /**
   * Layout resource id inflated in onCreateDialog. Rename and share use different layouts, and
   * both are searched for dialog_value_editText.
   */
  private int layout;

  private EditDeviceListener listener;

  /**
   * Text prefilled in the field and compared on OK. The share factory leaves it null, so any
   * non-empty entry counts as a change there.
   */
  private String defaultValue;

  public int getLayout() {
    return layout;
  }

  public void setListener(EditDeviceListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Recreated after a rotation, the dialog takes back the fields the factory set; the activity
    // gives it its listener again.
    if (savedInstanceState != null) {
      title = savedInstanceState.getInt("title");
      layout = savedInstanceState.getInt("layout");
      defaultValue = savedInstanceState.getString("defaultValue");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys must match the ones read back in onCreate, or the restored dialog loses its
    // title, layout or default.
    outState.putInt("title", title);
    outState.putInt("layout", layout);
    outState.putString("defaultValue", defaultValue);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    EditText editText;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    Activity activity = getActivity();
    View view = null;
    // Before the fragment is attached, getActivity is null, so no view is inflated and the dialog
    // is built without content.
    LayoutInflater layoutInflater = activity == null ? null : activity.getLayoutInflater();
    if (layoutInflater != null) view = layoutInflater.inflate(layout, null);
    if (view != null) {
      // A layout without this id leaves editText null, and the field is then neither filled nor
      // read.
      editText = view.findViewById(R.id.dialog_value_editText);
    } else {
      editText = null;
    }
    if (editText != null) {
      editText.setText(defaultValue);
    }
    builder.setView(view);
    builder.setTitle(getString(title));
    builder.setNegativeButton(getString(R.string.cancel), null);
    builder.setPositiveButton(getString(R.string.ok), (DialogInterface dialog, int which) -> {
      String value = String.valueOf(editText == null ? null : editText.getText());
      // With default "Kitchen", an entry of "" or "Kitchen" does not call the listener, while
      // "Garage" calls onValueChange("Garage").
      if (value.length() > 0) {
        // Intrinsics.areEqual compares with equals and also accepts null, which is the share case.
        if (!Intrinsics.areEqual(value, defaultValue)) {
          EditDeviceListener listener = this.listener;
          if (listener != null) {
            listener.onValueChange(value);
          }
          dismiss();
        }
      }
    });
    // Together with the next flag, back presses and outside touches do not close the dialog, so it
    // closes only through its buttons.
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  public interface EditDeviceListener {
    void onValueChange(String value);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final EditDeviceDialogFragment getRenameDeviceDialog(String defaultValue,
        EditDeviceListener listener) {
      // Both arguments must be non-null, or the check throws before any fragment is built.
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      Intrinsics.checkNotNullParameter(listener, "listener");
      EditDeviceDialogFragment editDeviceDialogFragment = new EditDeviceDialogFragment();
      editDeviceDialogFragment.listener = listener;
      editDeviceDialogFragment.defaultValue = defaultValue;
      editDeviceDialogFragment.layout = R.layout.dialog_rename_device;
      editDeviceDialogFragment.title = R.string.dialog_rename_device_title;
      return editDeviceDialogFragment;
    }

    public final EditDeviceDialogFragment getShareDeviceDialog(EditDeviceListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      EditDeviceDialogFragment editDeviceDialogFragment = new EditDeviceDialogFragment();
      editDeviceDialogFragment.listener = listener;
      // defaultValue stays null here, so the field starts empty.
      editDeviceDialogFragment.layout = R.layout.dialog_share_device;
      editDeviceDialogFragment.title = R.string.settings_share_device;
      return editDeviceDialogFragment;
    }
  }
}
