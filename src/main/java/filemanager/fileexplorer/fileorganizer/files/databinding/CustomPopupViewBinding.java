/*
 * Binds the popup card layout that holds four text views: tvIdleTimeout, tvLogin, tvPort and
 * tvSharedPath. Both inflate overloads load the layout and hand the root to bind. bind finds each
 * text view by id and either returns a holder of final references or throws, naming the first
 * missing id.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class CustomPopupViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIdleTimeout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvSharedPath;

  /**
   * Reached only from bind after all four lookups succeeded, so every field is non-null.
   */
  private CustomPopupViewBinding(@NonNull CardView rootView, @NonNull TextView tvIdleTimeout,
      @NonNull TextView tvLogin, @NonNull TextView tvPort, @NonNull TextView tvSharedPath) {
    this.rootView = rootView;
    this.tvIdleTimeout = tvIdleTimeout;
    this.tvLogin = tvLogin;
    this.tvPort = tvPort;
    this.tvSharedPath = tvSharedPath;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root happens in the next
    // step when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: idle timeout, login, port, shared path. If several views are
    // absent, only the earliest in that order is named in the exception.
    missingId: {
      id = R.id.tv_idle_timeout;
      TextView tvIdleTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimeout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_shared_path;
      TextView tvSharedPath = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedPath == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView and throws ClassCastException
      // otherwise.
      return new CustomPopupViewBinding((CardView) rootView, tvIdleTimeout, tvLogin, tvPort,
          tvSharedPath);
    }
    // id still holds the id of the failed lookup, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
