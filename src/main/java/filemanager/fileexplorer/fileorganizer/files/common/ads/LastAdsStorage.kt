/*
 * AndroidViewModel with two LiveData values: the last interstitial ad and whether app-open ads may
 * show. Both start with no value.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.interstitial.InterstitialAd

class LastAdsStorage(application: Application) : AndroidViewModel(application) {

    val lastInterAd = MutableLiveData<InterstitialAd>()

    val isCanToShowOpenAds = MutableLiveData<Boolean>()
}
