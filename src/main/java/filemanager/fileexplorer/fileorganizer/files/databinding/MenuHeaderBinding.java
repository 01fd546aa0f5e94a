/*
 * Binds the menu_header layout, a ConstraintLayout root, to a banner image and three text views as
 * typed final fields. inflate builds the tree and passes it to bind, which resolves
 * header_premium_banner, textView4, textView5 and try_now in order. bind builds the instance only
 * when all four exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class MenuHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView headerPremiumBanner;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Typed as plain TextView, so any TextView subclass placed under try_now in the layout is
     * accepted by the assignment in bind.
     */
    @NonNull
    public final TextView tryNow;

    private MenuHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView headerPremiumBanner, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView tryNow) {
        this.rootView = rootView;
        this.headerPremiumBanner = headerPremiumBanner;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tryNow = tryNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; addView below does it once and throws
        // if parent is null.
        View root = inflater.inflate(R.layout.menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a jump target: every failed lookup breaks to the error code after
        // it.
        missingId: {
            id = R.id.header_premium_banner;
            AppCompatImageView headerPremiumBanner = ViewBindings.findChildViewById(rootView, id);
            if (headerPremiumBanner == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.try_now;
            TextView tryNow = ViewBindings.findChildViewById(rootView, id);
            if (tryNow == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new MenuHeaderBinding((ConstraintLayout) rootView, headerPremiumBanner, textView4,
                    textView5, tryNow);
        }
        // id holds the failed lookup, for example R.id.try_now if only that view is absent, and
        // getResourceName turns it into a package:id/try_now style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
