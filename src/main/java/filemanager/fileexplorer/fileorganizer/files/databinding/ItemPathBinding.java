/*
 * Binds the item_path layout, a LinearLayout root holding two text views and a caret image, to
 * typed final fields. inflate creates the view tree and bind resolves last_title, path_caret and
 * path_title in that order. The first null result ends the labeled block and becomes a
 * NullPointerException carrying that ID's resource name.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class ItemPathBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot; unlike some sibling bindings there is no public
     * alias field for it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView lastTitle;

    @NonNull
    public final AppCompatImageView pathCaret;

    @NonNull
    public final AppCompatTextView pathTitle;

    private ItemPathBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView lastTitle,
            @NonNull AppCompatImageView pathCaret, @NonNull AppCompatTextView pathTitle) {
        this.rootView = rootView;
        this.lastTitle = lastTitle;
        this.pathCaret = pathCaret;
        this.pathTitle = pathTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPathBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_path, parent, false);
        // The inflate call above passed false, so this addView attaches the view exactly once; a
        // null parent with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPathBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the constructor call and jumps to the error path below.
        missingId: {
            id = R.id.last_title;
            AppCompatTextView lastTitle = ViewBindings.findChildViewById(rootView, id);
            if (lastTitle == null) {
                break missingId;
            }

            id = R.id.path_caret;
            AppCompatImageView pathCaret = ViewBindings.findChildViewById(rootView, id);
            if (pathCaret == null) {
                break missingId;
            }

            id = R.id.path_title;
            AppCompatTextView pathTitle = ViewBindings.findChildViewById(rootView, id);
            if (pathTitle == null) {
                break missingId;
            }

            // Casting here means a root other than a LinearLayout fails with ClassCastException
            // even when all three children exist.
            return new ItemPathBinding((LinearLayout) rootView, lastTitle, pathCaret, pathTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
