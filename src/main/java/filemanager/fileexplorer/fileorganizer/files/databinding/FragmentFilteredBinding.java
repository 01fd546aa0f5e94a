/*
 * Holds typed references to the views of the fragment_filtered layout, so calling code can reach
 * them without doing its own lookups. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind fetches each of the 25 required child views by ID and passes them, with the
 * root, to the private constructor, so every public field is set once and never changes. If any ID
 * has no matching view, bind throws rather than returning a partly filled binding.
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

/**
 * Instances come only from bind, because the constructor is private; callers get one through
 * inflate or bind and then read the public fields directly.
 */
public final class FragmentFilteredBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException before this
   * field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and marked non-null. bind upholds this by refusing to
   * build an instance when any lookup returns null.
   */
  @NonNull
  public final AppCompatTextView actionCopy;

  @NonNull
  public final AppCompatTextView actionDelete;

  @NonNull
  public final AppCompatTextView actionPaste;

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
  public final ConstraintLayout fileOperationView;

  @NonNull
  public final TextView filesType;

  @NonNull
  public final ConstraintLayout foActionView;

  @NonNull
  public final AppCompatImageView foLineBottom;

  @NonNull
  public final AppCompatImageView foLineTop;

  @NonNull
  public final AppCompatImageButton layoutManagerChanger;

  @NonNull
  public final RecyclerView mixedRecyclerView;

  @NonNull
  public final LinearLayout notFoundView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final ConstraintLayout sortView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout topPathView;

  /**
   * Only stores its arguments and does no lookup or check, which is why it is reached only through
   * bind, where every argument has already been null-checked. The argument order must match the
   * call in bind: many arguments share a type, so swapping two would still compile but would bind
   * the wrong view to a field.
   */
  private FragmentFilteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionCopy, @NonNull AppCompatTextView actionDelete,
      @NonNull AppCompatTextView actionPaste, @NonNull AdView adView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout coActionView,
      @NonNull AppCompatImageView coCancel, @NonNull AppCompatImageView coConfirm,
      @NonNull AppCompatImageView coLineBottom, @NonNull AppCompatImageView coLineTop,
      @NonNull AppCompatTextView coOperationText, @NonNull ConstraintLayout confirmOperationView,
      @NonNull ConstraintLayout fileOperationView, @NonNull TextView filesType,
      @NonNull ConstraintLayout foActionView, @NonNull AppCompatImageView foLineBottom,
      @NonNull AppCompatImageView foLineTop, @NonNull AppCompatImageButton layoutManagerChanger,
      @NonNull RecyclerView mixedRecyclerView, @NonNull LinearLayout notFoundView,
      @NonNull ProgressBar progressView, @NonNull AppCompatSpinner sortSpinner,
      @NonNull ConstraintLayout sortView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull ConstraintLayout topPathView) {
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
    this.fileOperationView = fileOperationView;
    this.filesType = filesType;
    this.foActionView = foActionView;
    this.foLineBottom = foLineBottom;
    this.foLineTop = foLineTop;
    this.layoutManagerChanger = layoutManagerChanger;
    this.mixedRecyclerView = mixedRecyclerView;
    this.notFoundView = notFoundView;
    this.progressView = progressView;
    this.sortSpinner = sortSpinner;
    this.sortView = sortView;
    this.swipeLayout = swipeLayout;
    this.topPathView = topPathView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, while a non-null parent still lets it build fitting layout params. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_filtered, parent, false);
    if (attachToParent) {
      // Because this runs before bind, a layout missing a required ID still leaves the new view
      // attached to parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block used as a single exit for failures: each null result breaks out to the throw
    // after the block, and only a run in which every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both action_copy and
      // sort_view were absent, only action_copy would be named in the error.
      id = R.id.action_copy;
      // The return type of findChildViewById is inferred from the variable's declared type. A view
      // that has the right ID but an incompatible class therefore fails here with a
      // ClassCastException, not with the missing-ID error.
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

      id = R.id.file_operation_view;
      ConstraintLayout fileOperationView = ViewBindings.findChildViewById(rootView, id);
      if (fileOperationView == null) {
        break missingId;
      }

      id = R.id.files_type;
      TextView filesType = ViewBindings.findChildViewById(rootView, id);
      if (filesType == null) {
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

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      // The root is cast rather than looked up, so the layout's top element must itself be a
      // ConstraintLayout.
      return new FragmentFilteredBinding((ConstraintLayout) rootView, actionCopy, actionDelete,
          actionPaste, adView, bottomView, coActionView, coCancel, coConfirm, coLineBottom,
          coLineTop, coOperationText, confirmOperationView, fileOperationView, filesType,
          foActionView, foLineBottom, foLineTop, layoutManagerChanger, mixedRecyclerView,
          notFoundView, progressView, sortSpinner, sortView, swipeLayout, topPathView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message,
    // and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the non-null contract on bind's result and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
