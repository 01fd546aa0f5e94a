/*
 * Binds bottom_rename_file to typed fields over its ConstraintLayout root: a file-name text field
 * with a cancel/save action row. The inflate overloads create the view tree and pass it to bind,
 * which resolves each child by id in a fixed order. A binding is constructed only when every
 * lookup succeeds. Otherwise bind throws NullPointerException naming the first missing id.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class BottomRenameFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatEditText fileNameEditText;

  /**
   * Points at the root layout, so it duplicates getRoot rather than naming a separate child.
   */
  @NonNull
  public final ConstraintLayout rateBottomSheet;

  @NonNull
  public final TextView saveButton;

  private BottomRenameFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull AppCompatEditText fileNameEditText, @NonNull ConstraintLayout rateBottomSheet,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.fileNameEditText = fileNameEditText;
    this.rateBottomSheet = rateBottomSheet;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached, with no layout params derived from a container.
   */
  @NonNull
  public static BottomRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gets parent-based layout params while still returning
    // the layout root that bind needs. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only beneath rootView, and the casts below need rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static BottomRenameFileBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actions_view;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.file_name_edit_text;
      AppCompatEditText fileNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameEditText == null) {
        break missingId;
      }

      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      // Checked last, so save_button is reported only when all earlier views were found.
      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new BottomRenameFileBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          fileNameEditText, rateBottomSheet, saveButton);
    }
    // Converts the numeric id into its resource name for the message, for example one ending in
    // id/file_name_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
