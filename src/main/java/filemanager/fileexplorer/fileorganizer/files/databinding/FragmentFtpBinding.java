/*
 * Holds typed references to the 15 required views of the fragment_ftp layout. The views are mostly
 * AppCompatTextView pairs whose names end in Capture and Field, plus a CardView, a plain View and
 * a text view named start. inflate builds the tree and hands its root to bind. bind looks up each
 * ID in a fixed order and either builds the binding through the private constructor or throws,
 * naming the first ID it could not find.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

/**
 * Built only by bind through the private constructor, so an instance always has all of its fields
 * set and never changes them.
 */
public final class FragmentFtpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup, unlike the
   * typed fields that follow.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView passwordCapture;

  @NonNull
  public final AppCompatTextView passwordField;

  @NonNull
  public final AppCompatTextView portCapture;

  @NonNull
  public final AppCompatTextView portField;

  @NonNull
  public final CardView properties;

  @NonNull
  public final AppCompatTextView sharedCapture;

  @NonNull
  public final AppCompatTextView sharedField;

  @NonNull
  public final AppCompatTextView start;

  @NonNull
  public final AppCompatTextView statusCapture;

  @NonNull
  public final AppCompatTextView statusField;

  @NonNull
  public final AppCompatTextView urlCapture;

  @NonNull
  public final AppCompatTextView urlField;

  @NonNull
  public final AppCompatTextView usernameCapture;

  @NonNull
  public final AppCompatTextView usernameField;

  /**
   * Only assigns fields. Most arguments are AppCompatTextView, so an argument out of order here or
   * in bind would compile yet bind the wrong view.
   */
  private FragmentFtpBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView passwordCapture, @NonNull AppCompatTextView passwordField,
      @NonNull AppCompatTextView portCapture, @NonNull AppCompatTextView portField,
      @NonNull CardView properties, @NonNull AppCompatTextView sharedCapture,
      @NonNull AppCompatTextView sharedField, @NonNull AppCompatTextView start,
      @NonNull AppCompatTextView statusCapture, @NonNull AppCompatTextView statusField,
      @NonNull AppCompatTextView urlCapture, @NonNull AppCompatTextView urlField,
      @NonNull AppCompatTextView usernameCapture, @NonNull AppCompatTextView usernameField) {
    this.rootView = rootView;
    this.divider = divider;
    this.passwordCapture = passwordCapture;
    this.passwordField = passwordField;
    this.portCapture = portCapture;
    this.portField = portField;
    this.properties = properties;
    this.sharedCapture = sharedCapture;
    this.sharedField = sharedField;
    this.start = start;
    this.statusCapture = statusCapture;
    this.statusField = statusField;
    this.urlCapture = urlCapture;
    this.urlField = urlField;
    this.usernameCapture = usernameCapture;
    this.usernameField = usernameField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent; the
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_ftp, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so the view stays in parent even if bind then throws
      // for a missing ID.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtpBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID of the lookup that returned null, which the error message
    // then names.
    int id;
    // Every null result breaks to the throw after the block; the return is reached only when all
    // 15 lookups succeed.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: the first one
      // checked wins.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.password_capture;
      AppCompatTextView passwordCapture = ViewBindings.findChildViewById(rootView, id);
      if (passwordCapture == null) {
        break missingId;
      }

      id = R.id.password_field;
      AppCompatTextView passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.port_capture;
      AppCompatTextView portCapture = ViewBindings.findChildViewById(rootView, id);
      if (portCapture == null) {
        break missingId;
      }

      id = R.id.port_field;
      AppCompatTextView portField = ViewBindings.findChildViewById(rootView, id);
      if (portField == null) {
        break missingId;
      }

      id = R.id.properties;
      CardView properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.shared_capture;
      AppCompatTextView sharedCapture = ViewBindings.findChildViewById(rootView, id);
      if (sharedCapture == null) {
        break missingId;
      }

      id = R.id.shared_field;
      AppCompatTextView sharedField = ViewBindings.findChildViewById(rootView, id);
      if (sharedField == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.status_capture;
      AppCompatTextView statusCapture = ViewBindings.findChildViewById(rootView, id);
      if (statusCapture == null) {
        break missingId;
      }

      id = R.id.status_field;
      AppCompatTextView statusField = ViewBindings.findChildViewById(rootView, id);
      if (statusField == null) {
        break missingId;
      }

      id = R.id.url_capture;
      AppCompatTextView urlCapture = ViewBindings.findChildViewById(rootView, id);
      if (urlCapture == null) {
        break missingId;
      }

      id = R.id.url_field;
      AppCompatTextView urlField = ViewBindings.findChildViewById(rootView, id);
      if (urlField == null) {
        break missingId;
      }

      id = R.id.username_capture;
      AppCompatTextView usernameCapture = ViewBindings.findChildViewById(rootView, id);
      if (usernameCapture == null) {
        break missingId;
      }

      id = R.id.username_field;
      AppCompatTextView usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      // The constructor call relies on the root cast and on every local having passed its null
      // check above.
      return new FragmentFtpBinding((ConstraintLayout) rootView, divider, passwordCapture,
          passwordField, portCapture, portField, properties, sharedCapture, sharedField, start,
          statusCapture, statusField, urlCapture, urlField, usernameCapture, usernameField);
    }
    // getResourceName gives the package:type/name form of the ID for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
