/*
 * Binds the views of the fragment_recent layout to typed public fields, so calling code can reach
 * them without its own id lookups. Callers either use one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up all 25
 * required children in a fixed order and calls the private constructor only after every one was
 * found, so a returned instance never holds a null view. The first child that cannot be found ends
 * binding with a NullPointerException that names its id.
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
 * Holds only view references. Every field is final, so the references stay the same for the life
 * of the instance. The constructor is private, so only bind can create one.
 */
public final class FragmentRecentBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class, and getRoot hands it
     * out unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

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

    /**
     * This field is a plain TextView, while the other text fields here are AppCompatTextView. bind
     * asks for this declared type, so the view carrying current_path must be assignable to
     * TextView.
     */
    @NonNull
    public final TextView currentPath;

    @NonNull
    public final ConstraintLayout fileOperationView;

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
     * Takes 26 arguments in field order, and several neighbouring ones share a type
     * (AppCompatImageView, ConstraintLayout). Swapping two of them in the call from bind would
     * still compile but would wire the wrong views to the fields.
     */
    private FragmentRecentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actionCopy, @NonNull AppCompatTextView actionDelete,
            @NonNull AppCompatTextView actionPaste, @NonNull AdView adView,
            @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout coActionView,
            @NonNull AppCompatImageView coCancel, @NonNull AppCompatImageView coConfirm,
            @NonNull AppCompatImageView coLineBottom, @NonNull AppCompatImageView coLineTop,
            @NonNull AppCompatTextView coOperationText,
            @NonNull ConstraintLayout confirmOperationView, @NonNull TextView currentPath,
            @NonNull ConstraintLayout fileOperationView, @NonNull ConstraintLayout foActionView,
            @NonNull AppCompatImageView foLineBottom, @NonNull AppCompatImageView foLineTop,
            @NonNull AppCompatImageButton layoutManagerChanger,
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
        this.currentPath = currentPath;
        this.fileOperationView = fileOperationView;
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

    /**
     * Returns the same object that was passed to bind, seen as a ConstraintLayout. Every child
     * field was found beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. The root is built
     * without a parent to derive layout params from, and it is not added to any view group.
     */
    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but always giving false lets the inflater take layout params from the
        // parent without attaching the view. Attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_recent, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView is called on null and a
        // NullPointerException follows.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required child is missing, the exception
        // is thrown while the root is already attached to the parent.
        return bind(root);
    }

    /**
     * Accepts a root from any source, not only from inflate. The root must be a ConstraintLayout
     * that holds every required id, or this method throws instead of returning.
     */
    @NonNull
    public static FragmentRecentBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below. At that point, id still holds the value of the lookup that just failed.
        missingId: {
            // The lookups follow the alphabetical order of the field names, and only the first
            // missing child in this order is reported. For example, if both adView and sort_view
            // are absent, the message names adView, because it is searched fourth and sort_view
            // twenty-third.
            id = R.id.action_copy;
            // findChildViewById is generic, so its result is cast to the variable's type; a view
            // of an unrelated class under this id raises ClassCastException here rather than the
            // missing-view error. It searches beneath rootView and does not match rootView itself.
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

            id = R.id.current_path;
            TextView currentPath = ViewBindings.findChildViewById(rootView, id);
            if (currentPath == null) {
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

            // The cast to ConstraintLayout runs only after every child was found. A root of
            // another class therefore fails here with ClassCastException, not with the
            // missing-view message.
            return new FragmentRecentBinding((ConstraintLayout) rootView, actionCopy, actionDelete,
                    actionPaste, adView, bottomView, coActionView, coCancel, coConfirm,
                    coLineBottom, coLineTop, coOperationText, confirmOperationView, currentPath,
                    fileOperationView, foActionView, foLineBottom, foLineTop, layoutManagerChanger,
                    mixedRecyclerView, notFoundView, progressView, sortSpinner, sortView,
                    swipeLayout, topPathView);
        }
        // getResourceName turns the numeric id into its full package:id/entry name, so a missing
        // sort_spinner yields a message ending in id/sort_spinner instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller can never receive a partly bound
        // object. The exception type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
