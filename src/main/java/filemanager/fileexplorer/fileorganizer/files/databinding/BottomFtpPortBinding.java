/*
 * Maps the bottom_ftp_port layout onto typed fields: a port text field above a cancel/change
 * action row. Either inflate overload inflates the layout and delegates to bind. bind resolves
 * each child by id and throws NullPointerException naming the first absent one, so a returned
 * binding has all its views present. The root ConstraintLayout is held privately for getRoot and
 * publicly as rateBottomSheet.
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

public final class BottomFtpPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final AppCompatEditText port;

  /**
   * This is the same object as the private root, because bind assigns it by casting rootView
   * rather than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout rateBottomSheet;

  private BottomFtpPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull TextView changeButton, @NonNull AppCompatEditText port,
      @NonNull ConstraintLayout rateBottomSheet) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.port = port;
    this.rateBottomSheet = rateBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result stays detached until the caller adds
   * getRoot somewhere.
   */
  @NonNull
  public static BottomFtpPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFtpPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching
    // happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_ftp_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found beneath rootView only. A view with the right id but the wrong type fails
   * the assignment with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static BottomFtpPortBinding bind(@NonNull View rootView) {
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

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.port;
      AppCompatEditText port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      return new BottomFtpPortBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          changeButton, port, rateBottomSheet);
    }
    // If only the port field is missing, id still holds R.id.port here, so the message ends in
    // id/port.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
