/*
 * Binds the bottom_copy_progress layout to typed references for its action row and copy progress
 * bar. inflate builds the tree and passes its root to bind, which looks up the two children by id
 * and throws on the first one missing. The ConstraintLayout root is exposed both by getRoot and as
 * rateBottomSheet, so the two always refer to the same object.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class BottomCopyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final ProgressBar progressBarCopy;

  @NonNull
  public final ConstraintLayout rateBottomSheet;

  private BottomCopyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull ProgressBar progressBarCopy,
      @NonNull ConstraintLayout rateBottomSheet) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.progressBarCopy = progressBarCopy;
    this.rateBottomSheet = rateBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCopyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCopyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_copy_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCopyProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actions_view;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      // Reached only when actions_view was found. If progress_bar_copy is absent, id stays
      // R.id.progress_bar_copy and the exception names it.
      id = R.id.progress_bar_copy;
      ProgressBar progressBarCopy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCopy == null) {
        break missingId;
      }

      // No lookup is needed, because it is the root itself and cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      return new BottomCopyProgressBinding((ConstraintLayout) rootView, actionsView,
          progressBarCopy, rateBottomSheet);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
