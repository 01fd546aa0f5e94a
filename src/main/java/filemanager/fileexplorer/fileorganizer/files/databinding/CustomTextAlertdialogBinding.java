/*
 * Wraps the single-text dialog layout: a LinearLayout root and one AppCompatTextView with id
 * custom_text. Both inflate paths go through bind, which either returns the pair or throws
 * NullPointerException when that text view is absent.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class CustomTextAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView customText;

  /**
   * Private; bind is the only caller and passes a non-null text view.
   */
  private CustomTextAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; a true attachToParent then adds the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_text_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextAlertdialogBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only ever report custom_text.
    int id;
    missingId: {
      id = R.id.custom_text;
      AppCompatTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomTextAlertdialogBinding((LinearLayout) rootView, customText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
