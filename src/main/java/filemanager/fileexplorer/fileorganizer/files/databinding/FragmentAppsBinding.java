/*
 * Gives the apps screen typed references to its AdView, the apk and apps text views, the header
 * card, the image view named line, the RecyclerView, the notFoundView layout, the progress bar and
 * the SwipeRefreshLayout. Callers inflate through either overload or bind an existing root. bind
 * looks up nine children by id in a fixed order and either returns a holder of final references or
 * throws, naming the first absent id. Every field is required, so a layout variant that lacks any
 * of these views, including the AdView, cannot be bound.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatTextView apk;

  @NonNull
  public final RecyclerView apkRecyclerView;

  @NonNull
  public final AppCompatTextView apps;

  @NonNull
  public final CardView headerView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout notFoundView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private; only bind constructs it, after all nine lookups returned non-null views.
   */
  private FragmentAppsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatTextView apk, @NonNull RecyclerView apkRecyclerView,
      @NonNull AppCompatTextView apps, @NonNull CardView headerView, @NonNull ImageView line,
      @NonNull LinearLayout notFoundView, @NonNull ProgressBar progressView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.apk = apk;
    this.apkRecyclerView = apkRecyclerView;
    this.apps = apps;
    this.headerView = headerView;
    this.line = line;
    this.notFoundView = notFoundView;
    this.progressView = progressView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; the addView below runs when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches the error
    // path.
    int id;
    missingId: {
      // AdView is looked up first, so a layout without it fails before any other view is checked.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.apk;
      AppCompatTextView apk = ViewBindings.findChildViewById(rootView, id);
      if (apk == null) {
        break missingId;
      }

      id = R.id.apk_recycler_view;
      RecyclerView apkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (apkRecyclerView == null) {
        break missingId;
      }

      id = R.id.apps;
      AppCompatTextView apps = ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }

      id = R.id.header_view;
      CardView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      LinearLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Last lookup; it runs only when the eight before it all succeeded.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type raises ClassCastException
      // instead of the missing-view error.
      return new FragmentAppsBinding((ConstraintLayout) rootView, adView, apk, apkRecyclerView, apps,
          headerView, line, notFoundView, progressView, swipeLayout);
    }
    // Example: if swipe_layout is the only absent view, all eight earlier lookups succeed, id is
    // left at R.id.swipe_layout, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
