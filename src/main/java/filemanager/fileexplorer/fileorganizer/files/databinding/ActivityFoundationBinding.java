/*
 * Binds the activity_foundation layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * throws on the first one that is absent. The root must be a DrawerLayout, and bind passes that
 * same object as both the private root and the drawerLayout field, so getRoot and drawerLayout
 * always refer to one view. The constructor is private and all fields are final, so a binding
 * comes only from inflate or bind and holds views of a single tree for its whole life.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class ActivityFoundationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the very view passed to it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout defaultToolbarView;

  /**
   * Same instance as rootView, because bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final SearchView searchQuery;

  @NonNull
  public final ConstraintLayout searchToolbarView;

  @NonNull
  public final AppCompatImageButton selectAll;

  @NonNull
  public final AppCompatImageButton selectCancel;

  @NonNull
  public final TextView selectFilesCount;

  @NonNull
  public final ConstraintLayout selectToolbarView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatImageButton toolbarFtp;

  @NonNull
  public final AppCompatImageButton toolbarMenu;

  @NonNull
  public final AppCompatImageButton toolbarPremium;

  @NonNull
  public final AppCompatImageButton toolbarPremiumSearch;

  @NonNull
  public final AppCompatImageButton toolbarSearchStart;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Only called from bind after every lookup has returned non-null, so it does no checks of its
   * own.
   */
  private ActivityFoundationBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout defaultToolbarView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView mainContainer, @NonNull NavigationView mainNavigationView,
      @NonNull SearchView searchQuery, @NonNull ConstraintLayout searchToolbarView,
      @NonNull AppCompatImageButton selectAll, @NonNull AppCompatImageButton selectCancel,
      @NonNull TextView selectFilesCount, @NonNull ConstraintLayout selectToolbarView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatImageButton toolbarFtp, @NonNull AppCompatImageButton toolbarMenu,
      @NonNull AppCompatImageButton toolbarPremium,
      @NonNull AppCompatImageButton toolbarPremiumSearch,
      @NonNull AppCompatImageButton toolbarSearchStart, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.defaultToolbarView = defaultToolbarView;
    this.drawerLayout = drawerLayout;
    this.mainContainer = mainContainer;
    this.mainNavigationView = mainNavigationView;
    this.searchQuery = searchQuery;
    this.searchToolbarView = searchToolbarView;
    this.selectAll = selectAll;
    this.selectCancel = selectCancel;
    this.selectFilesCount = selectFilesCount;
    this.selectToolbarView = selectToolbarView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarFtp = toolbarFtp;
    this.toolbarMenu = toolbarMenu;
    this.toolbarPremium = toolbarPremium;
    this.toolbarPremiumSearch = toolbarPremiumSearch;
    this.toolbarSearchStart = toolbarSearchStart;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The DrawerLayout that bind received, which is also the drawerLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached; the
    // caller must add getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lends layout
    // params to the root; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFoundationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.default_toolbar_view;
      // The result is cast to the declared type, so a view that has this id but a different class
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout defaultToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbarView == null) {
        break missingId;
      }

      // The root itself is the DrawerLayout. A root of any other class throws ClassCastException
      // here, but only after default_toolbar_view was found, so a layout missing that view reports
      // the missing id first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainNavigationView;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.search_query;
      SearchView searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.search_toolbar_view;
      ConstraintLayout searchToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarView == null) {
        break missingId;
      }

      id = R.id.select_all;
      AppCompatImageButton selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      AppCompatImageButton selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_files_count;
      TextView selectFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (selectFilesCount == null) {
        break missingId;
      }

      id = R.id.select_toolbar_view;
      ConstraintLayout selectToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (selectToolbarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_ftp;
      AppCompatImageButton toolbarFtp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFtp == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      AppCompatImageButton toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_premium;
      AppCompatImageButton toolbarPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremium == null) {
        break missingId;
      }

      id = R.id.toolbar_premium_search;
      AppCompatImageButton toolbarPremiumSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremiumSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search_start;
      AppCompatImageButton toolbarSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchStart == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again and passed as
      // both the root and drawerLayout.
      return new ActivityFoundationBinding((DrawerLayout) rootView, defaultToolbarView, drawerLayout,
          mainContainer, mainNavigationView, searchQuery, searchToolbarView, selectAll,
          selectCancel, selectFilesCount, selectToolbarView, toolbar, toolbarBack, toolbarFtp,
          toolbarMenu, toolbarPremium, toolbarPremiumSearch, toolbarSearchStart, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message ends with that name, for example one ending
    // in id/toolbar_ftp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
