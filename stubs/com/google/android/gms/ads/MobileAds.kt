// Stand-in for the mobile ads SDK (not served at a version with this API). It serves no ads:
// every load ends in onAdFailedToLoad, posted to the main thread as the real SDK answers later.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        NoFill.post { listener.onInitializationComplete(InitializationStatus()) }
    }
}

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdLoaded() {}
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, 50)
    }
}

/** The one answer of this stand-in: no ad to fill. */
internal object NoFill {
    const val ERROR_CODE_NO_FILL = 3

    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    fun error() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.")
}
