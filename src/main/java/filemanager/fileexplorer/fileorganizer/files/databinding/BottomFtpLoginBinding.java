/*
 * Ties the bottom_ftp_login layout to typed view fields: a login form with two checkboxes,
 * credential text fields and a cancel/change action row. inflate builds the view tree and hands it
 * to bind. bind can also be called on a tree that already exists. bind finds each required child
 * in a fixed order and throws on the first one it cannot find, so any binding it returns has every
 * field set. The fields are final and are set only by the private constructor.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class BottomFtpLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final AppCompatCheckBox checkAnonymous;

  @NonNull
  public final AppCompatCheckBox checkSecure;

  @NonNull
  public final ConstraintLayout checkboxView;

  @NonNull
  public final AppCompatEditText password;

  /**
   * This is not a looked-up child: bind stores the root view itself here, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rateBottomSheet;

  @NonNull
  public final AppCompatEditText username;

  private BottomFtpLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull TextView changeButton, @NonNull AppCompatCheckBox checkAnonymous,
      @NonNull AppCompatCheckBox checkSecure, @NonNull ConstraintLayout checkboxView,
      @NonNull AppCompatEditText password, @NonNull ConstraintLayout rateBottomSheet,
      @NonNull AppCompatEditText username) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.checkAnonymous = checkAnonymous;
    this.checkSecure = checkSecure;
    this.checkboxView = checkboxView;
    this.password = password;
    this.rateBottomSheet = rateBottomSheet;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container layout params, so the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BottomFtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. attachToRoot false makes the call
    // return the layout root instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.bottom_ftp_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts below assume rootView is a ConstraintLayout, and each lookup searches only beneath
   * rootView, never rootView itself.
   */
  @NonNull
  public static BottomFtpLoginBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both cancel_button and password are absent, the message
      // names cancel_button and password is never searched.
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

      id = R.id.check_anonymous;
      AppCompatCheckBox checkAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (checkAnonymous == null) {
        break missingId;
      }

      id = R.id.check_secure;
      AppCompatCheckBox checkSecure = ViewBindings.findChildViewById(rootView, id);
      if (checkSecure == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      ConstraintLayout checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The root needs no lookup, so this step can never send control to the missing-view path.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      id = R.id.username;
      AppCompatEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new BottomFtpLoginBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          changeButton, checkAnonymous, checkSecure, checkboxView, password, rateBottomSheet,
          username);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in, say, id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
