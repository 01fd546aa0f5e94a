/*
 * Binds the bottom_delete_confirm layout to typed references for its action row and its cancel and
 * delete text views. inflate builds the tree and hands its root to bind. bind resolves the three
 * children by id in order and throws on the first one absent. The ConstraintLayout root is both
 * getRoot and rateBottomSheet.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class BottomDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteFileButton;

  @NonNull
  public final ConstraintLayout rateBottomSheet;

  private BottomDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull TextView deleteFileButton, @NonNull ConstraintLayout rateBottomSheet) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.deleteFileButton = deleteFileButton;
    this.rateBottomSheet = rateBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view still leaves its root added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomDeleteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // For example, if delete_file_button is absent, actions_view and cancel_button resolve
      // first, then id is left as R.id.delete_file_button and the message names it.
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

      id = R.id.delete_file_button;
      TextView deleteFileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFileButton == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup. A root of any other class throws
      // ClassCastException here.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      return new BottomDeleteConfirmBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          deleteFileButton, rateBottomSheet);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
