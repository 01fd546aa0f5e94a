/*
 * Binds the item_rounded_image_banner layout, a CardView root wrapping one ImageView, to typed
 * fields. inflate builds the tree and bind performs a single lookup for ivBanner, throwing
 * NullPointerException with its resource name if it is absent, so no labeled block is needed.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class ItemRoundedImageBannerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBanner;

    /**
     * Same object as the private root, exposed publicly for callers.
     */
    @NonNull
    public final CardView viewMain;

    private ItemRoundedImageBannerBinding(@NonNull CardView rootView, @NonNull ImageView ivBanner,
            @NonNull CardView viewMain) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoundedImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoundedImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then adds the view once if asked; a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_rounded_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoundedImageBannerBinding bind(@NonNull View rootView) {
        int id = R.id.ivBanner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself serves as viewMain, so no lookup is made; a root that is not a CardView
        // throws ClassCastException.
        CardView viewMain = (CardView) rootView;

        return new ItemRoundedImageBannerBinding((CardView) rootView, ivBanner, viewMain);
    }
}
