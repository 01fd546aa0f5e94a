/*
 * Gives the storage browsing screen typed access to the named children of
 * R.layout.fragment_storage: action texts, an ad view, several ConstraintLayout panels, image
 * buttons, two RecyclerViews, a spinner, a progress bar and a SwipeRefreshLayout. inflate builds
 * the tree from the layout and passes it to bind. bind looks up each child by id in a fixed order
 * and either constructs the binding with all of them or throws, naming the first id it could not
 * find. The fields are final, so a binding keeps the same view objects for its lifetime, and each
 * new inflate yields a new set.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class FragmentStorageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * type follows the layout's top-level element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so callers can read the views but
   * cannot swap one out; each field matches one id checked in bind.
   */
  @NonNull
  public final AppCompatTextView actionCopy;

  @NonNull
  public final AppCompatTextView actionDelete;

  @NonNull
  public final AppCompatTextView actionPaste;

  /**
   * The ad view is required like every other child, so a layout variant without R.id.adView makes
   * bind throw.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout coActionView;

  @NonNull
  public final AppCompatImageView coCancel;

  @NonNull
  public final AppCompatImageView coConfirm;

  @NonNull
  public final AppCompatImageView coLineBottom;

  @NonNull
  public final AppCompatImageView coLineTop;

  @NonNull
  public final AppCompatTextView coOperationText;

  @NonNull
  public final ConstraintLayout confirmOperationView;

  @NonNull
  public final AppCompatImageButton createFolderFab;

  @NonNull
  public final ConstraintLayout fileOperationView;

  @NonNull
  public final ConstraintLayout foActionView;

  @NonNull
  public final AppCompatImageView foLineBottom;

  @NonNull
  public final AppCompatImageView foLineTop;

  @NonNull
  public final AppCompatImageButton isHideFileShowChanger;

  @NonNull
  public final AppCompatImageButton layoutManagerChanger;

  @NonNull
  public final RecyclerView mixedRecyclerView;

  @NonNull
  public final LinearLayout notFoundView;

  @NonNull
  public final RecyclerView pathRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatImageButton selectAll;

  @NonNull
  public final AppCompatImageButton selectCancel;

  @NonNull
  public final TextView selectFilesCount;

  @NonNull
  public final ConstraintLayout selectToolbarView;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final ConstraintLayout sortView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout topPathView;

  /**
   * Takes the views by position, so the argument order must match the call at the end of bind
   * exactly. Several neighbouring parameters share a type (coCancel, coConfirm, coLineBottom and
   * coLineTop are all AppCompatImageView), so a swap would compile but bind the wrong view.
   */
  private FragmentStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionCopy, @NonNull AppCompatTextView actionDelete,
      @NonNull AppCompatTextView actionPaste, @NonNull AdView adView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout coActionView,
      @NonNull AppCompatImageView coCancel, @NonNull AppCompatImageView coConfirm,
      @NonNull AppCompatImageView coLineBottom, @NonNull AppCompatImageView coLineTop,
      @NonNull AppCompatTextView coOperationText,
      @NonNull ConstraintLayout confirmOperationView,
      @NonNull AppCompatImageButton createFolderFab,
      @NonNull ConstraintLayout fileOperationView, @NonNull ConstraintLayout foActionView,
      @NonNull AppCompatImageView foLineBottom, @NonNull AppCompatImageView foLineTop,
      @NonNull AppCompatImageButton isHideFileShowChanger,
      @NonNull AppCompatImageButton layoutManagerChanger,
      @NonNull RecyclerView mixedRecyclerView, @NonNull LinearLayout notFoundView,
      @NonNull RecyclerView pathRecyclerView, @NonNull ProgressBar progressView,
      @NonNull AppCompatImageButton selectAll, @NonNull AppCompatImageButton selectCancel,
      @NonNull TextView selectFilesCount, @NonNull ConstraintLayout selectToolbarView,
      @NonNull AppCompatSpinner sortSpinner, @NonNull ConstraintLayout sortView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ConstraintLayout topPathView) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionDelete = actionDelete;
    this.actionPaste = actionPaste;
    this.adView = adView;
    this.bottomView = bottomView;
    this.coActionView = coActionView;
    this.coCancel = coCancel;
    this.coConfirm = coConfirm;
    this.coLineBottom = coLineBottom;
    this.coLineTop = coLineTop;
    this.coOperationText = coOperationText;
    this.confirmOperationView = confirmOperationView;
    this.createFolderFab = createFolderFab;
    this.fileOperationView = fileOperationView;
    this.foActionView = foActionView;
    this.foLineBottom = foLineBottom;
    this.foLineTop = foLineTop;
    this.isHideFileShowChanger = isHideFileShowChanger;
    this.layoutManagerChanger = layoutManagerChanger;
    this.mixedRecyclerView = mixedRecyclerView;
    this.notFoundView = notFoundView;
    this.pathRecyclerView = pathRecyclerView;
    this.progressView = progressView;
    this.selectAll = selectAll;
    this.selectCancel = selectCancel;
    this.selectFilesCount = selectFilesCount;
    this.selectToolbarView = selectToolbarView;
    this.sortSpinner = sortSpinner;
    this.sortView = sortView;
    this.swipeLayout = swipeLayout;
    this.topPathView = topPathView;
  }

  /**
   * Returns the view bind received, so getRoot().findViewById can still reach children whose ids
   * are not exposed as fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root's layout_ attributes have no container to turn them into
   * LayoutParams, and the root is left unattached.
   */
  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent and bind gets the ConstraintLayout it
    // expects. With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on its own for a view tree inflated elsewhere, as long as its root is a
   * ConstraintLayout that holds every id below.
   */
  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes the id before its lookup, so when a break leaves the block, id holds the
    // one that failed and the code after the block can name it. Lookups stop at the first miss and
    // later ids are not checked, so adding one missing id to the layout can reveal the next.
    missingId: {
      id = R.id.action_copy;
      // findChildViewById searches below rootView and returns null instead of throwing when the id
      // is absent. Its generic result is cast to the declared local type, so an id placed on a
      // view of another class fails with ClassCastException rather than the missing-view message.
      AppCompatTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_delete;
      AppCompatTextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_paste;
      AppCompatTextView actionPaste = ViewBindings.findChildViewById(rootView, id);
      if (actionPaste == null) {
        break missingId;
      }

      // The only camelCase id here; the layout must keep it as adView, since R.id.adView is
      // exactly what this step looks up.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.co_action_view;
      ConstraintLayout coActionView = ViewBindings.findChildViewById(rootView, id);
      if (coActionView == null) {
        break missingId;
      }

      id = R.id.co_cancel;
      AppCompatImageView coCancel = ViewBindings.findChildViewById(rootView, id);
      if (coCancel == null) {
        break missingId;
      }

      id = R.id.co_confirm;
      AppCompatImageView coConfirm = ViewBindings.findChildViewById(rootView, id);
      if (coConfirm == null) {
        break missingId;
      }

      id = R.id.co_line_bottom;
      AppCompatImageView coLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (coLineBottom == null) {
        break missingId;
      }

      id = R.id.co_line_top;
      AppCompatImageView coLineTop = ViewBindings.findChildViewById(rootView, id);
      if (coLineTop == null) {
        break missingId;
      }

      id = R.id.co_operation_text;
      AppCompatTextView coOperationText = ViewBindings.findChildViewById(rootView, id);
      if (coOperationText == null) {
        break missingId;
      }

      id = R.id.confirm_operation_view;
      ConstraintLayout confirmOperationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmOperationView == null) {
        break missingId;
      }

      id = R.id.create_folder_fab;
      AppCompatImageButton createFolderFab = ViewBindings.findChildViewById(rootView, id);
      if (createFolderFab == null) {
        break missingId;
      }

      id = R.id.file_operation_view;
      ConstraintLayout fileOperationView = ViewBindings.findChildViewById(rootView, id);
      if (fileOperationView == null) {
        break missingId;
      }

      id = R.id.fo_action_view;
      ConstraintLayout foActionView = ViewBindings.findChildViewById(rootView, id);
      if (foActionView == null) {
        break missingId;
      }

      id = R.id.fo_line_bottom;
      AppCompatImageView foLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (foLineBottom == null) {
        break missingId;
      }

      id = R.id.fo_line_top;
      AppCompatImageView foLineTop = ViewBindings.findChildViewById(rootView, id);
      if (foLineTop == null) {
        break missingId;
      }

      id = R.id.is_hide_file_show_changer;
      AppCompatImageButton isHideFileShowChanger = ViewBindings.findChildViewById(rootView, id);
      if (isHideFileShowChanger == null) {
        break missingId;
      }

      id = R.id.layout_manager_changer;
      AppCompatImageButton layoutManagerChanger = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerChanger == null) {
        break missingId;
      }

      id = R.id.mixed_recycler_view;
      RecyclerView mixedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mixedRecyclerView == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      LinearLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.path_recycler_view;
      RecyclerView pathRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pathRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.sort_spinner;
      AppCompatSpinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.sort_view;
      ConstraintLayout sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_path_view;
      ConstraintLayout topPathView = ViewBindings.findChildViewById(rootView, id);
      if (topPathView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces here as
      // ClassCastException, not as the missing-view message.
      return new FragmentStorageBinding((ConstraintLayout) rootView, actionCopy, actionDelete,
          actionPaste, adView, bottomView, coActionView, coCancel, coConfirm, coLineBottom,
          coLineTop, coOperationText, confirmOperationView, createFolderFab, fileOperationView,
          foActionView, foLineBottom, foLineTop, isHideFileShowChanger, layoutManagerChanger,
          mixedRecyclerView, notFoundView, pathRecyclerView, progressView, selectAll, selectCancel,
          selectFilesCount, selectToolbarView, sortSpinner, sortView, swipeLayout, topPathView);
    }
    // Example: if the layout lacks only select_all, the lookups through progress_view succeed and
    // id is then set to R.id.select_all. That lookup returns null, and the message ends with the
    // resource name in package:type/entry form, here with entry select_all.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and inflate without any
    // throws clause and reaches whichever caller built the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
