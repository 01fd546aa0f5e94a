/*
 * Requests a native ad unless the session is premium. The loaded ad is bound into the given text
 * and image views, and those views are registered on the SDK NativeAdView. The CardView is hidden
 * for premium users or when loading fails, and shown only when binding gets that far. If a
 * ViewPager, adapter and image list are passed, the pager gets the adapter, the list is refilled
 * with the ad's images and the adapter is notified.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ads

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.NativeAdBannersAdapter

object NativeAdHelper {

    fun requestNativeAdForAttachingToView(
        context: Context,
        headLine: AppCompatTextView,
        icon: AppCompatImageView,
        body: AppCompatTextView,
        callToAction: AppCompatTextView,
        nativeAdView: CardView,
        userSession: LocalPreferences,
        banners: ViewPager? = null,
        bannersAdapter: NativeAdBannersAdapter? = null,
        bannersList: ArrayList<NativeAd.Image>? = null,
        nativeAdViewSDK: NativeAdView,
    ) {
        // Premium users skip the loader entirely.
        if (userSession.premiumStatus) {
            nativeAdView.visibility = View.GONE
            return
        }
        // Every NativeAd the loader delivers goes to attacheNativeAdToView with the same views
        // that were passed in here.
        val builder =
            AdLoader.Builder(
                context,
                "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
            )
                .forNativeAd { ad: NativeAd ->
                    attacheNativeAdToView(
                        headLine,
                        icon,
                        body,
                        callToAction,
                        ad,
                        nativeAdView,
                        banners,
                        bannersAdapter,
                        bannersList,
                        nativeAdViewSDK
                    )
                }
        // A failed load only hides the CardView. The text and image views keep whatever they
        // showed before.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                nativeAdView.visibility = View.GONE
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        adLoader.loadAd(
            AdRequest.Builder().build()
        )
    }

    private fun attacheNativeAdToView(
        headLine: AppCompatTextView,
        icon: AppCompatImageView,
        body: AppCompatTextView,
        callToAction: AppCompatTextView,
        ad: NativeAd,
        nativeAdViewOnFragment: CardView,
        banners: ViewPager?,
        bannersAdapter: NativeAdBannersAdapter?,
        bannersList: ArrayList<NativeAd.Image>?,
        nativeAdView: NativeAdView
    ) {
        // All binding is inside one try block. If an exception happens partway through, the fields
        // already set stay set, and the CardView may stay hidden.
        try {
            nativeAdView.nativeAd = ad
            headLine.text = ad.headline
            nativeAdView.headlineView = headLine
            body.text = ad.body
            nativeAdView.bodyView = body
            // An ad with no icon leaves the previous drawable in place, but the view is still
            // registered as the iconView.
            if (ad.icon != null) icon.setImageDrawable(ad.icon?.drawable)
            nativeAdView.iconView = icon
            callToAction.text = ad.callToAction
            nativeAdView.callToActionView = callToAction
            nativeAdViewOnFragment.visibility = View.VISIBLE
            banners?.adapter = bannersAdapter
            // The pager gets its adapter but stays GONE, whether or not the ad has images.
            banners?.visibility = View.GONE
            // The list is changed in place. The adapter shows the new images only if it reads this
            // same list instance.
            bannersList?.clear()
            bannersList?.addAll(ad.images)
            bannersAdapter?.notifyDataSetChanged()
        } catch (ignored: Exception) {

        }
    }
}
