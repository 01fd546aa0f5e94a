/*
 * Binds the fragment_home layout to typed, final references: the root, which is a
 * SwipeRefreshLayout, and one field for each required child view that has an id. Both inflate
 * overloads end in bind. bind looks up every child under the root and passes them all to the
 * private constructor, so an instance exists only when every lookup has succeeded. The first view
 * that is not found stops the lookups and throws a NullPointerException naming its id. Fields are
 * never reassigned after construction, so callers can read them directly instead of calling
 * findViewById again.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;

import filemanager.fileexplorer.fileorganizer.files.R;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot. Every field below
 * is non-null by construction, because bind refuses to build an instance when a view is missing.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the same object for swipeRefresh, so both fields
   * refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView adView;

  @NonNull
  public final AppCompatTextView adsAction;

  @NonNull
  public final AppCompatTextView adsDesc;

  @NonNull
  public final AppCompatImageView adsIcon;

  @NonNull
  public final AppCompatTextView adsTitle;

  @NonNull
  public final ViewPager bannersRecyclerView;

  @NonNull
  public final AppCompatTextView busySpace;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatTextView filesCount;

  @NonNull
  public final CardView iconView;

  @NonNull
  public final NativeAdView nativeAdViewSdk;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ConstraintLayout recentCaption;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final AppCompatTextView storageTitle;

  @NonNull
  public final ConstraintLayout storageView;

  /**
   * Not looked up by id. It is the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView viewAllRecentFiles;

  /**
   * Private, so only bind can create an instance, which keeps the guarantee that each argument was
   * found under the root. It only stores references and checks nothing.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView adView,
      @NonNull AppCompatTextView adsAction, @NonNull AppCompatTextView adsDesc,
      @NonNull AppCompatImageView adsIcon, @NonNull AppCompatTextView adsTitle,
      @NonNull ViewPager bannersRecyclerView, @NonNull AppCompatTextView busySpace,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull AppCompatTextView filesCount,
      @NonNull CardView iconView, @NonNull NativeAdView nativeAdViewSdk,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ConstraintLayout recentCaption,
      @NonNull RecyclerView recentRecyclerView, @NonNull AppCompatTextView storageTitle,
      @NonNull ConstraintLayout storageView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView viewAllRecentFiles) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsAction = adsAction;
    this.adsDesc = adsDesc;
    this.adsIcon = adsIcon;
    this.adsTitle = adsTitle;
    this.bannersRecyclerView = bannersRecyclerView;
    this.busySpace = busySpace;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.filesCount = filesCount;
    this.iconView = iconView;
    this.nativeAdViewSdk = nativeAdViewSdk;
    this.progressBar = progressBar;
    this.recentCaption = recentCaption;
    this.recentRecyclerView = recentRecyclerView;
    this.storageTitle = storageTitle;
    this.storageView = storageView;
    this.swipeRefresh = swipeRefresh;
    this.viewAllRecentFiles = viewAllRecentFiles;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout root rather than
    // the parent, which is what bind needs. Attaching is done by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block used as a forward jump. Success returns from inside it, so the code after it
    // runs only when a lookup returned null. Lookups run in a fixed order and only the first
    // missing view is reported; if both ads_title and storage_view are absent, the error names
    // ads_title.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The result is cast to the declared type, so a view of a different class throws
      // ClassCastException rather than the missing-id error.
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_action;
      AppCompatTextView adsAction = ViewBindings.findChildViewById(rootView, id);
      if (adsAction == null) {
        break missingId;
      }

      id = R.id.ads_desc;
      AppCompatTextView adsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_icon;
      AppCompatImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.ads_title;
      AppCompatTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.banners_recycler_view;
      ViewPager bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecyclerView == null) {
        break missingId;
      }

      id = R.id.busySpace;
      AppCompatTextView busySpace = ViewBindings.findChildViewById(rootView, id);
      if (busySpace == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.files_count;
      AppCompatTextView filesCount = ViewBindings.findChildViewById(rootView, id);
      if (filesCount == null) {
        break missingId;
      }

      id = R.id.icon_view;
      CardView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.native_ad_view_sdk;
      NativeAdView nativeAdViewSdk = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewSdk == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent_caption;
      ConstraintLayout recentCaption = ViewBindings.findChildViewById(rootView, id);
      if (recentCaption == null) {
        break missingId;
      }

      id = R.id.recent_recycler_view;
      RecyclerView recentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      id = R.id.storage_title;
      AppCompatTextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.storage_view;
      ConstraintLayout storageView = ViewBindings.findChildViewById(rootView, id);
      if (storageView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a SwipeRefreshLayout fails here with
      // ClassCastException, not with the missing-view message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_all_recent_files;
      AppCompatTextView viewAllRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecentFiles == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, adView, adsAction, adsDesc,
          adsIcon, adsTitle, bannersRecyclerView, busySpace, categoriesRecyclerView, filesCount,
          iconView, nativeAdViewSdk, progressBar, recentCaption, recentRecyclerView, storageTitle,
          storageView, swipeRefresh, viewAllRecentFiles);
    }
    // Turns the numeric id into its full package:type/entry resource name, so a missing
    // storage_view gives a message ending in id/storage_view. The local string may share its name
    // with the label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
