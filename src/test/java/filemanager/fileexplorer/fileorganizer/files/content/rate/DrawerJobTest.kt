/*
 * Drives the home screen's navigation drawer under Robolectric. The test taps each extra menu item
 * and checks the intent it starts, then opens the rate-us sheet and tries its submit button with
 * no stars, with two stars, with two stars while activity checks are on, and with five stars. Each
 * check pops the next intent from the shadow's record of started activities, so the taps must stay
 * in this order. The test ends by opening the DCIM item and waiting for the storage browser.
 */
package filemanager.fileexplorer.fileorganizer.files.content.rate

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.google.android.material.navigation.NavigationView
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The drawer's extras and the rate-us sheet. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun drawerExtrasStartTheirIntentsAndRateUsRoutesByStars() {
        Host.prepare()
        val activity = Host.startToHome().get()
        val shadow = shadowOf(activity)
        // Clearing first keeps any intents started while reaching Home from being read as the
        // drawer's.
        shadow.clearNextStartedActivities()
        val menu = activity.findViewById<NavigationView>(R.id.mainNavigationView).menu
        // tap fires one menu item, calls idleUntil with a condition that holds at once, and pops
        // the next started intent, which is null if nothing was started.
        fun tap(id: Int): Intent? { menu.performIdentifierAction(id, 0); Host.idleUntil { true }; return shadow.nextStartedActivity }

        assertEquals("mailto", tap(R.id.nav_contacts)!!.data!!.scheme)
        assertEquals(activity.getString(R.string.policy_url), tap(R.id.nav_policy)!!.dataString)
        assertEquals(Intent.ACTION_VIEW, tap(R.id.nav_more)!!.action)
        val share = tap(R.id.nav_share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser's own action says nothing about the share itself, so the wrapped intent in
        // EXTRA_INTENT is unpacked to check that it is a send.
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        menu.performIdentifierAction(R.id.nav_rate, 0)
        val sheet = Host.sheet<RateUsBottomSheet>(activity.supportFragmentManager.findFragmentById(R.id.main_container)!!)
        val view = sheet.requireView()
        val stars = listOf(R.id.mark_1, R.id.mark_2, R.id.mark_3, R.id.mark_4, R.id.mark_5).map { view.findViewById<ImageView>(it) }
        // lit counts the stars whose drawable was built from ic_start_enable; tapping mark_2 is
        // expected to light marks 1 and 2, giving 2.
        fun lit() = stars.count { shadowOf(it.drawable).createdFromResId == R.drawable.ic_start_enable }

        // No star has been tapped yet, and submit is expected to lead to the store page, just as a
        // high rating does.
        view.findViewById<View>(R.id.submit_button).performClick()
        assertTrue(shadow.nextStartedActivity.dataString!!.contains("details?id="))
        stars[1].performClick()
        assertEquals(2, lit())
        view.findViewById<View>(R.id.submit_button).performClick()
        assertEquals("mailto", shadow.nextStartedActivity.data!!.scheme)
        // with no mail app the low rating says so instead of failing
        shadowOf(activity.application).checkActivities(true)
        view.findViewById<View>(R.id.submit_button).performClick()
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        // With checks switched off again, the five-star store intent is recorded even though no
        // installed activity resolves it.
        shadowOf(activity.application).checkActivities(false)
        stars[4].performClick()
        assertEquals(5, lit())
        view.findViewById<View>(R.id.submit_button).performClick()
        assertTrue(shadow.nextStartedActivity.dataString!!.contains("details?id="))
        view.findViewById<View>(R.id.cancel_button).performClick()
        // Waiting until the sheet is no longer added means the DCIM tap goes to the drawer and not
        // to a sheet that is still closing.
        Host.idleUntil { !sheet.isAdded }

        // the drawer's DCIM item opens the storage browser there
        menu.performIdentifierAction(R.id.nav_dcim, 0)
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment }
    }
}
