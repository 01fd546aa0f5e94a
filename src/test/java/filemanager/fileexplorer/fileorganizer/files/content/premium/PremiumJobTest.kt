/*
 * Drives the app under Robolectric from the home screen to the premium screen, checks plan
 * selection, the buy and restore answers and closing, then feeds a purchase straight into
 * PurchaseService.onPurchasesUpdated. The state shared across these steps is the premium flag in
 * the "userSession" preferences, read through LocalPreferences: it stays off after the screen is
 * used and turns on only after that callback. Recreating the activity then checks that the premium
 * flag changes the layout. Host.prepare must run before Host.startToHome.
 */
package filemanager.fileexplorer.fileorganizer.files.content.premium

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.billing.PurchaseService
import filemanager.fileexplorer.fileorganizer.files.common.billing.UpdatePurchaseStatusUseCase
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.Proclamation
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationList
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationTransporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The premium screen, and premium set only by a purchase. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun premiumScreenAsksForThePlanAndOnlyAPurchaseSetsPremium() {
        Host.prepare()
        val controller = Host.startToHome()
        val activity = controller.get()
        activity.findViewById<View>(R.id.toolbar_premium).performClick()
        // Waits for both the navigation destination and the fragment's view, since requireView on
        // the next line would throw before the view exists.
        Host.idleUntil { Host.destination(activity) == R.id.premiumFragment && Host.screen(activity)?.view != null }
        val view = Host.screen(activity)!!.requireView()
        // Both prices still read "..." when the screen first shows, meaning no price text has been
        // filled in at that point.
        assertEquals("...", Host.text(view, R.id.one_time_price))
        assertEquals("...", Host.text(view, R.id.yearly_price))

        view.findViewById<View>(R.id.one_time_view).performClick()
        assertEquals(R.drawable.prem_selected, shadowOf(view.findViewById<View>(R.id.one_time_view).background).createdFromResId)
        assertEquals(R.drawable.prem_unselected, shadowOf(view.findViewById<View>(R.id.yearly_view).background).createdFromResId)
        // Two taps on buy give exactly one toast, "Please wait...", so the second tap adds no
        // toast of its own.
        view.findViewById<View>(R.id.buy_now_bnt).performClick()
        view.findViewById<View>(R.id.buy_now_bnt).performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast())
        val transporter = ViewModelProvider(activity)[ProclamationTransporter::class.java]
        // The buy tap reaches outside the screen as a CREATE_PURCHASE proclamation with true on
        // the activity-scoped ProclamationTransporter.
        Host.idleUntil { transporter.proclamation.value == Proclamation(ProclamationList.CREATE_PURCHASE, true) }

        view.findViewById<View>(R.id.restore).performClick()
        // With no purchase known, restore shows this text, compared exactly as the app spells it.
        assertEquals("You are haven't actual purchase", ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.close_button).performClick()
        Host.idleUntil { Host.destination(activity) == R.id.homeFragment }

        // the billing client here answers nothing, so premium is still off
        val app = RuntimeEnvironment.getApplication()
        val session = LocalPreferences(app.getSharedPreferences("userSession", Context.MODE_PRIVATE))
        assertFalse(session.premiumStatus)
        // A purchase with productId premium_forever, purchaseState 0 and acknowledged false is
        // built from JSON and passed with an OK result code.
        val purchase = Purchase("""{"productId":"premium_forever","purchaseToken":"token","purchaseState":0,"acknowledged":false}""", "signature")
        PurchaseService(app, UpdatePurchaseStatusUseCase(session, app), session)
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        // Polls instead of asserting at once, so the flag may be written after onPurchasesUpdated
        // returns.
        Host.idleUntil { session.premiumStatus }

        // A fresh activity must pick up premium on start: both toolbar premium buttons and the
        // banner are gone, and the search screen shows its hidden-file toggle.
        controller.recreate()
        val again = controller.get()
        Host.idleUntil { Host.screen(again)?.view != null }
        assertEquals(View.GONE, again.findViewById<View>(R.id.toolbar_premium).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.toolbar_premium_search).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.ad_view).visibility)
        again.findViewById<View>(R.id.toolbar_search_start).performClick()
        Host.idleUntil { Host.destination(again) == R.id.searchFragment && Host.screen(again)?.view != null }
        assertEquals(View.VISIBLE, Host.screen(again)!!.requireView().findViewById<View>(R.id.is_hide_file_show_changer).visibility)
    }
}
