/*
 * Loads a banner into an AdView unless the session is premium. The view is hidden for premium
 * users, when loading fails and when setup throws. It is shown once an ad loads. getAdSize asks
 * for an anchored adaptive size for the current orientation, using the width that getScreenWidth
 * returns.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ads

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences

object BannerAdHelper {

    fun setupBannerAdView(adView: AdView, userSession: LocalPreferences) {
        // Premium users get no ad request at all, and the view is collapsed.
        if (userSession.premiumStatus) {
            adView.visibility = View.GONE
            return
        }
        val adRequest = AdRequest.Builder().build()
        try {
            adView.loadAd(adRequest)
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adView.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    adView.visibility = View.VISIBLE
                }

                override fun onAdClicked() {

                }

                override fun onAdOpened() {

                }

                override fun onAdClosed() {

                }
            }
        } catch (e: Exception) {
            // This catches only exceptions thrown while setting up the load. Later load failures
            // arrive through onAdFailedToLoad.
            adView.visibility = View.GONE
        }
    }

    private fun getAdSize(activity: AppCompatActivity): AdSize {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            getScreenWidth(activity)
        )
    }

    private fun getScreenWidth(activity: Activity): Int {
        val width: Int
        // On API 30+ the width is the window bounds minus the left and right system-bar insets,
        // and hidden bars count too. For example, 1080 − 0 − 126 = 954.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            // Older devices use the display's widthPixels, and no insets are subtracted.
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            width = outMetrics.widthPixels
        }
        return width
    }

}
