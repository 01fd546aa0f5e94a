/*
 * Exposes the views of bottom_shared_path as typed fields: a shared-path text field with cancel
 * and change buttons in an action row. Inflation passes the new tree to bind. bind checks the
 * children by id in a fixed order and builds the binding only if all of them are present.
 * rateBottomSheet and getRoot both refer to the same ConstraintLayout root.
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

public final class BottomSharedPathBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final ConstraintLayout rateBottomSheet;

  @NonNull
  public final AppCompatEditText sharedPath;

  private BottomSharedPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull TextView changeButton, @NonNull ConstraintLayout rateBottomSheet,
      @NonNull AppCompatEditText sharedPath) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.rateBottomSheet = rateBottomSheet;
    this.sharedPath = sharedPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSharedPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSharedPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new layout root. With attachToParent true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.bottom_shared_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent child, and ClassCastException if a found view or
   * rootView does not match its declared type.
   */
  @NonNull
  public static BottomSharedPathBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error: the first null lookup leaves the block, so later views
      // are never searched.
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

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      id = R.id.shared_path;
      AppCompatEditText sharedPath = ViewBindings.findChildViewById(rootView, id);
      if (sharedPath == null) {
        break missingId;
      }

      return new BottomSharedPathBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          changeButton, rateBottomSheet, sharedPath);
    }
    // If shared_path alone is missing, id is R.id.shared_path here and the message ends in
    // id/shared_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
