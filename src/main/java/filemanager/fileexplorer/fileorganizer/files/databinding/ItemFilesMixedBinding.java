/*
 * Wraps one inflated item_files_mixed layout and exposes its nine required child views as typed
 * final fields, so callers avoid repeated lookups. Either inflate overload turns the layout
 * resource into a View and hands it to bind. bind looks up each child by ID in a fixed order and
 * builds the instance through the private constructor. The first lookup that returns null stops
 * the chain, and that ID's resource name goes into a NullPointerException, so a layout lacking any
 * of these IDs fails at bind time rather than later on field use. The root must be a
 * ConstraintLayout, or the cast in bind throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class ItemFilesMixedBinding implements ViewBinding {
    /**
     * Kept private; callers reach it only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView adView;

    @NonNull
    public final AppCompatTextView adsAction;

    @NonNull
    public final AppCompatTextView adsDesc;

    @NonNull
    public final AppCompatImageView adsIcon;

    @NonNull
    public final AppCompatTextView adsTitle;

    /**
     * Typed as ViewPager, not RecyclerView; bind assigns whatever view is found under
     * banners_recycler_view to this type, so a different widget under that ID fails with a
     * ClassCastException.
     */
    @NonNull
    public final ViewPager bannersRecyclerView;

    @NonNull
    public final RecyclerView filesRecyclerView;

    @NonNull
    public final CardView iconView;

    @NonNull
    public final NativeAdView nativeAdViewSdk;

    private ItemFilesMixedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adView,
            @NonNull AppCompatTextView adsAction, @NonNull AppCompatTextView adsDesc,
            @NonNull AppCompatImageView adsIcon, @NonNull AppCompatTextView adsTitle,
            @NonNull ViewPager bannersRecyclerView, @NonNull RecyclerView filesRecyclerView,
            @NonNull CardView iconView, @NonNull NativeAdView nativeAdViewSdk) {
        this.rootView = rootView;
        this.adView = adView;
        this.adsAction = adsAction;
        this.adsDesc = adsDesc;
        this.adsIcon = adsIcon;
        this.adsTitle = adsTitle;
        this.bannersRecyclerView = bannersRecyclerView;
        this.filesRecyclerView = filesRecyclerView;
        this.iconView = iconView;
        this.nativeAdViewSdk = nativeAdViewSdk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilesMixedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the root XML element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilesMixedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching and adds the view by hand below, so it
        // is attached once while the parent still supplies layout params; with attachToParent true
        // and parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_files_mixed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilesMixedBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each break jumps past the return to the exception code; the lookup order decides which
        // ID is reported when several are missing.
        missingId: {
            id = R.id.ad_view;
            CardView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.ads_action;
            AppCompatTextView adsAction = ViewBindings.findChildViewById(rootView, id);
            if (adsAction == null) {
                break missingId;
            }

            id = R.id.ads_desc;
            AppCompatTextView adsDesc = ViewBindings.findChildViewById(rootView, id);
            if (adsDesc == null) {
                break missingId;
            }

            id = R.id.ads_icon;
            AppCompatImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
            if (adsIcon == null) {
                break missingId;
            }

            id = R.id.ads_title;
            AppCompatTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
            if (adsTitle == null) {
                break missingId;
            }

            id = R.id.banners_recycler_view;
            ViewPager bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bannersRecyclerView == null) {
                break missingId;
            }

            id = R.id.files_recycler_view;
            RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filesRecyclerView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            CardView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.native_ad_view_sdk;
            NativeAdView nativeAdViewSdk = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewSdk == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast here, so a root that
            // is not a ConstraintLayout throws ClassCastException.
            return new ItemFilesMixedBinding((ConstraintLayout) rootView, adView, adsAction,
                    adsDesc, adsIcon, adsTitle, bannersRecyclerView, filesRecyclerView, iconView,
                    nativeAdViewSdk);
        }
        // For example, if ads_icon were absent, getResourceName yields its package-qualified form
        // such as package:id/ads_icon, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
