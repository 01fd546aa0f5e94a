/*
 * Binds the bottom_create_folder layout: a ConstraintLayout root holding an action row, cancel and
 * create text views, and a folder-name edit text. inflate inflates the layout and feeds its root
 * to bind. bind looks up the four children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is exposed both by getRoot and as
 * rateBottomSheet, so the two always refer to one object.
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

public final class BottomCreateFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView createFolderButton;

  @NonNull
  public final AppCompatEditText folderNameEditText;

  @NonNull
  public final ConstraintLayout rateBottomSheet;

  private BottomCreateFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull TextView createFolderButton, @NonNull AppCompatEditText folderNameEditText,
      @NonNull ConstraintLayout rateBottomSheet) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.createFolderButton = createFolderButton;
    this.folderNameEditText = folderNameEditText;
    this.rateBottomSheet = rateBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root. A non-null parent only lends
    // layout params, and the addView below does the attach when asked; it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.bottom_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCreateFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first miss. If both cancel_button and create_folder_button are absent,
    // only cancel_button is named, since it is checked first.
    missingId: {
      id = R.id.actions_view;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // Any TextView subclass with this id, Button included, satisfies this lookup.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.create_folder_button;
      TextView createFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (createFolderButton == null) {
        break missingId;
      }

      id = R.id.folder_name_edit_text;
      // Declared as AppCompatEditText, so a view with this id that is not one throws
      // ClassCastException rather than the missing-view exception.
      AppCompatEditText folderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameEditText == null) {
        break missingId;
      }

      // This is the root itself, so it never fails the null check. A root of another class throws
      // ClassCastException at this cast.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      // Reached only after all four lookups succeeded.
      return new BottomCreateFolderBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          createFolderButton, folderNameEditText, rateBottomSheet);
    }
    // Only reached by a break, with id naming the missing view; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
