/*
 * Binds the item_home_page_categories layout, whose root is a CardView, to three typed child views
 * plus the root itself. inflate builds the View and delegates to bind, which checks category_desc,
 * category_icon and category_title in that order and throws NullPointerException naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class ItemHomePageCategoriesBinding implements ViewBinding {
    /**
     * Returned by getRoot; it references the same CardView as the public rootView field, since
     * bind passes the cast root for both.
     */
    @NonNull
    private final CardView rootView_;

    @NonNull
    public final AppCompatTextView categoryDesc;

    @NonNull
    public final AppCompatImageView categoryIcon;

    @NonNull
    public final AppCompatTextView categoryTitle;

    /**
     * Public handle on the root card, so callers can reach it as a field; always the same object
     * getRoot returns.
     */
    @NonNull
    public final CardView rootView;

    private ItemHomePageCategoriesBinding(@NonNull CardView rootView_,
            @NonNull AppCompatTextView categoryDesc, @NonNull AppCompatImageView categoryIcon,
            @NonNull AppCompatTextView categoryTitle, @NonNull CardView rootView) {
        this.rootView_ = rootView_;
        this.categoryDesc = categoryDesc;
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemHomePageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params and never lets the inflater attach; addView runs only
        // when requested, and throws if parent is null.
        View root = inflater.inflate(R.layout.item_home_page_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageCategoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.category_desc;
            AppCompatTextView categoryDesc = ViewBindings.findChildViewById(rootView, id);
            if (categoryDesc == null) {
                break missingId;
            }

            id = R.id.category_icon;
            AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.category_title;
            AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            // The root needs no lookup because it is the view passed in; a root that is not a
            // CardView throws ClassCastException here.
            CardView root = (CardView) rootView;

            return new ItemHomePageCategoriesBinding((CardView) rootView, categoryDesc, categoryIcon,
                    categoryTitle, root);
        }
        // Only reached by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
