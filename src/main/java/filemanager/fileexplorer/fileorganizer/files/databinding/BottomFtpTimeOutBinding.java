/*
 * Gives typed access to the views of bottom_ftp_time_out: a time-out text field with a
 * cancel/change action row under a ConstraintLayout root. inflate inflates the layout, optionally
 * attaches it to a parent and then calls bind. bind checks each required child by id and either
 * builds the binding or throws with the name of the first absent view. Once a binding is built,
 * its field references never change.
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

public final class BottomFtpTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changeButton;

  /**
   * Holds the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rateBottomSheet;

  @NonNull
  public final AppCompatEditText timeOut;

  private BottomFtpTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull TextView changeButton, @NonNull ConstraintLayout rateBottomSheet,
      @NonNull AppCompatEditText timeOut) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.rateBottomSheet = rateBottomSheet;
    this.timeOut = timeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFtpTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFtpTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView so that root is
    // the inflated layout rather than the parent, and a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_ftp_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout casts assume the layout's root type. A root of another type that still
   * contains every child throws ClassCastException instead of the NullPointerException used for
   * missing children.
   */
  @NonNull
  public static BottomFtpTimeOutBinding bind(@NonNull View rootView) {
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

      // The root is taken directly, so this step cannot fail and does not change which id gets
      // reported.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      id = R.id.time_out;
      AppCompatEditText timeOut = ViewBindings.findChildViewById(rootView, id);
      if (timeOut == null) {
        break missingId;
      }

      return new BottomFtpTimeOutBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          changeButton, rateBottomSheet, timeOut);
    }
    // id holds the last id attempted, for example R.id.time_out when only that view is absent.
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
