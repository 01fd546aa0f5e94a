/*
 * Wraps the splash screen layout so callers reach its title text, progress bar and progress text
 * through typed fields instead of repeated id lookups. The static inflate methods build the view
 * tree from R.layout.fragment_splash and hand it to bind. bind finds each required child, stops at
 * the first one that is absent, and otherwise returns an object holding the root and all three
 * children.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fileManagerText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * Private so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fileManagerText, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.fileManagerText = fileManagerText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it can supply the root's layout parameters
    // without attaching it yet. The attaching happens in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.file_manager_text;
      AppCompatTextView fileManagerText = ViewBindings.findChildViewById(rootView, id);
      if (fileManagerText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view message.
      return new FragmentSplashBinding((ConstraintLayout) rootView, fileManagerText, progressBar,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
