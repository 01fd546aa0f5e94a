/*
 * Binds the item_recent_files layout, a CardView root, to six required children and to the root
 * itself under two fields. Either inflate overload builds the tree and calls bind, which resolves
 * file_desc, file_icon, file_title, file_type, icon_view and play_icon in that order. A null
 * lookup breaks out of the labeled block and the method throws NullPointerException with the
 * missing ID's resource name. Otherwise the root is cast and passed to the constructor twice.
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

public final class ItemRecentFilesBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as the public rootView field.
     */
    @NonNull
    private final CardView rootView_;

    @NonNull
    public final AppCompatTextView fileDesc;

    @NonNull
    public final AppCompatImageView fileIcon;

    @NonNull
    public final AppCompatTextView fileTitle;

    /**
     * An image view, not text; whatever is found under file_type is assigned to this type, so a
     * text widget there would throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView fileType;

    /**
     * A second CardView found by lookup under the root, distinct from the root card itself.
     */
    @NonNull
    public final CardView iconView;

    @NonNull
    public final AppCompatImageView playIcon;

    /**
     * Public alias of the root card, set from the same cast in bind.
     */
    @NonNull
    public final CardView rootView;

    private ItemRecentFilesBinding(@NonNull CardView rootView_, @NonNull AppCompatTextView fileDesc,
            @NonNull AppCompatImageView fileIcon, @NonNull AppCompatTextView fileTitle,
            @NonNull AppCompatImageView fileType, @NonNull CardView iconView,
            @NonNull AppCompatImageView playIcon, @NonNull CardView rootView) {
        this.rootView_ = rootView_;
        this.fileDesc = fileDesc;
        this.fileIcon = fileIcon;
        this.fileTitle = fileTitle;
        this.fileType = fileType;
        this.iconView = iconView;
        this.playIcon = playIcon;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemRecentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below when attachToParent
        // is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recent_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentFilesBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that failed; if
        // several are absent, the earliest in this order is reported.
        missingId: {
            id = R.id.file_desc;
            AppCompatTextView fileDesc = ViewBindings.findChildViewById(rootView, id);
            if (fileDesc == null) {
                break missingId;
            }

            id = R.id.file_icon;
            AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.file_title;
            AppCompatTextView fileTitle = ViewBindings.findChildViewById(rootView, id);
            if (fileTitle == null) {
                break missingId;
            }

            id = R.id.file_type;
            AppCompatImageView fileType = ViewBindings.findChildViewById(rootView, id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.icon_view;
            CardView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.play_icon;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            // The root is not looked up but cast directly; a non-CardView root throws
            // ClassCastException before construction.
            CardView root = (CardView) rootView;

            return new ItemRecentFilesBinding((CardView) rootView, fileDesc, fileIcon, fileTitle,
                    fileType, iconView, playIcon, root);
        }
        // Reached only through a break; getResourceName turns the failing int ID into its readable
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
