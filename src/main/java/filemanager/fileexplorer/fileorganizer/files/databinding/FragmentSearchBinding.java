/*
 * Binds the views of the fragment_search layout to typed public fields, reached either through the
 * inflate methods, which both finish in bind, or by handing an inflated root directly to bind.
 * bind checks 26 required children one after another in a fixed order and builds the object only
 * when all are present. It also casts the root to ConstraintLayout, so the returned instance has
 * no null fields and a typed root. Compared with the recent-files binding beside it, this class
 * also requires is_hide_file_show_changer and search_query and never looks up current_path. A
 * layout may therefore contain current_path or not and still bind here.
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
 * Only view references live here, all final, and the private constructor leaves bind as the sole
 * way to create an instance.
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout because bind casts the root to that type before construction;
     * getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field comes from a lookup that bind tested for null before calling the
     * constructor, so none of them can be null once an instance exists.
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
    public final ConstraintLayout foActionView;

    @NonNull
    public final AppCompatImageView foLineBottom;

    @NonNull
    public final AppCompatImageView foLineTop;

    /**
     * Uses the same AppCompatImageButton type as layoutManagerChanger. The view under
     * is_hide_file_show_changer must be of that class, or its lookup fails with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton isHideFileShowChanger;

    @NonNull
    public final AppCompatImageButton layoutManagerChanger;

    @NonNull
    public final RecyclerView mixedRecyclerView;

    @NonNull
    public final LinearLayout notFoundView;

    @NonNull
    public final ProgressBar progressView;

    /**
     * A plain TextView, like currentPath in the recent binding. Any TextView subclass under
     * search_query satisfies the lookup.
     */
    @NonNull
    public final TextView searchQuery;

    @NonNull
    public final AppCompatSpinner sortSpinner;

    @NonNull
    public final ConstraintLayout sortView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final ConstraintLayout topPathView;

    /**
     * Takes 27 arguments: the root followed by the 26 children in field order. Because
     * neighbouring arguments often share a type, a reordering in the call from bind would compile
     * but bind the wrong views.
     */
    private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actionCopy, @NonNull AppCompatTextView actionDelete,
            @NonNull AppCompatTextView actionPaste, @NonNull AdView adView,
            @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout coActionView,
            @NonNull AppCompatImageView coCancel, @NonNull AppCompatImageView coConfirm,
            @NonNull AppCompatImageView coLineBottom, @NonNull AppCompatImageView coLineTop,
            @NonNull AppCompatTextView coOperationText,
            @NonNull ConstraintLayout confirmOperationView,
            @NonNull ConstraintLayout fileOperationView, @NonNull ConstraintLayout foActionView,
            @NonNull AppCompatImageView foLineBottom, @NonNull AppCompatImageView foLineTop,
            @NonNull AppCompatImageButton isHideFileShowChanger,
            @NonNull AppCompatImageButton layoutManagerChanger,
            @NonNull RecyclerView mixedRecyclerView, @NonNull LinearLayout notFoundView,
            @NonNull ProgressBar progressView, @NonNull TextView searchQuery,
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
        this.fileOperationView = fileOperationView;
        this.foActionView = foActionView;
        this.foLineBottom = foLineBottom;
        this.foLineTop = foLineTop;
        this.isHideFileShowChanger = isHideFileShowChanger;
        this.layoutManagerChanger = layoutManagerChanger;
        this.mixedRecyclerView = mixedRecyclerView;
        this.notFoundView = notFoundView;
        this.progressView = progressView;
        this.searchQuery = searchQuery;
        this.sortSpinner = sortSpinner;
        this.sortView = sortView;
        this.swipeLayout = swipeLayout;
        this.topPathView = topPathView;
    }

    /**
     * Gives back exactly the root handed to bind. All child fields were found below this view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the new root gets no parent-derived layout
     * params and stays detached.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params; attach is
        // forced to false here and handled separately below.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach. A missing child therefore throws after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Works on any inflated root, not just one from inflate. It returns a bound instance or
     * throws; it never returns null.
     */
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        int id;
        // Any break from this labeled block bypasses the constructor call and continues at the
        // lookup of the resource name, with id set to the child that was not found.
        missingId: {
            // Children are looked up in the alphabetical order of their field names, and the first
            // absent one is the one reported.
            id = R.id.action_copy;
            // The generic lookup casts its result to the declared type of the variable. A wrongly
            // typed view raises ClassCastException at this assignment; a missing view returns
            // null, which leads to the break.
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

            // Required only by this binding. A layout without is_hide_file_show_changer but with
            // every earlier id fails here, and the message names this id.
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

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // search_query is checked before sort_spinner, so a layout missing both reports only
            // search_query.
            id = R.id.search_query;
            TextView searchQuery = ViewBindings.findChildViewById(rootView, id);
            if (searchQuery == null) {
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

            // The root is cast only after all 26 checks pass. A root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // message.
            return new FragmentSearchBinding((ConstraintLayout) rootView, actionCopy, actionDelete,
                    actionPaste, adView, bottomView, coActionView, coCancel, coConfirm,
                    coLineBottom, coLineTop, coOperationText, confirmOperationView,
                    fileOperationView, foActionView, foLineBottom, foLineTop, isHideFileShowChanger,
                    layoutManagerChanger, mixedRecyclerView, notFoundView, progressView, searchQuery,
                    sortSpinner, sortView, swipeLayout, topPathView);
        }
        // getResourceName converts the stored numeric id into its package:id/entry form. For
        // example, a missing search_query gives a message ending in id/search_query.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resolved name, so the message shows which required
        // id the inflated layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
