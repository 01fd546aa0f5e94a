package filemanager.fileexplorer.fileorganizer.files.content.premium

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.LastAdsStorage
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Ads fill nothing, the interstitial rules still run, and premium users get none. */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun interstitialRulesRunAgainstAStandInThatFillsNothing() {
        Host.prepare()
        File(Host.storage, "a.txt").writeText("a")
        val controller = Host.startToHome()
        val activity = controller.get()
        val ads = ViewModelProvider(activity)[LastAdsStorage::class.java]
        Host.idleUntil { activity.findViewById<View>(R.id.ad_view).visibility == View.GONE }
        assertNull(ads.lastInterAd.value)

        // alternate resumes: one may show, the next skips
        controller.pause().resume()
        val afterFirst = ads.isCanToShowOpenAds.value
        controller.pause().resume()
        assertEquals(afterFirst != true, ads.isCanToShowOpenAds.value)

        // every third menu tap shows an interstitial, which clears the open-ad flag
        val menu = activity.findViewById<View>(R.id.toolbar_menu)
        ads.isCanToShowOpenAds.value = true
        menu.performClick(); menu.performClick()
        assertEquals(true, ads.isCanToShowOpenAds.value)
        menu.performClick()
        assertEquals(false, ads.isCanToShowOpenAds.value)

        // every third file open asks for an interstitial and starts counting again
        val home = Host.screen(activity) as BaseFragment
        repeat(2) { home.openFile(File(Host.storage, "a.txt").path) }
        assertEquals(2, home.openFileClickCount)
        home.openFile(File(Host.storage, "a.txt").path)
        assertEquals(0, home.openFileClickCount)

        // premium users get no interstitial
        LocalPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("userSession", Context.MODE_PRIVATE)).premiumStatus = true
        ads.isCanToShowOpenAds.value = true
        repeat(3) { menu.performClick() }
        assertEquals(true, ads.isCanToShowOpenAds.value)
    }
}
