// Stand-in for the mobile ads SDK's banner view: a plain View that never fills.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        NoFill.post { adListener?.onAdFailedToLoad(NoFill.error()) }
    }
}
