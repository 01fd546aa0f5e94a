/*
 * Wraps the Play Billing client for one lifetime purchase and one yearly subscription. On
 * construction it connects, asks UpdatePurchaseStatusUseCase to restore ownership, and stores both
 * store prices in LocalPreferences. createPurchase reconnects, looks up the chosen product and
 * opens the store purchase screen. The result comes back through onPurchasesUpdated, because this
 * object is the client's listener. A completed or already-owned purchase marks premium and
 * restarts the app through handleDialog, using the activity that createPurchase stored.
 */
package filemanager.fileexplorer.fileorganizer.files.common.billing

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseService(
    context: Context,
    private val updatePurchaseStatusUseCase: UpdatePurchaseStatusUseCase,
    userSession: LocalPreferences
) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * The Main dispatcher means createPurchase writes currentActivity and starts the connection on
     * the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Set by createPurchase and cleared by handleDialog, so it holds the purchasing screen only
     * while a purchase is in flight.
     */
    private var currentActivity: Activity? = null

    /**
     * setListener(this) sends every purchase result to onPurchasesUpdated. Pending purchases are
     * then delivered in the PENDING state, which handlePurchase leaves alone.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    val priseLiveData = MutableLiveData<String>()

    private val _adEventLiveData = MutableLiveData<Boolean>()



    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Runs on the use case's IO scope and sets the premium flag from purchases the
                    // store already knows about.
                    updatePurchaseStatusUseCase.restore(billingClient)

                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(listOf("premium_forever")).setType(BillingClient.SkuType.INAPP)
                    billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                        skuDetailsList?.map {
                            // Stores the store's formatted price string for the product. A null
                            // list from a failed query leaves the saved price unchanged.
                            when (it.sku) {
                                "premium_forever" -> userSession.localTempPriceForever = it.price
                            }
                        }
                    }
                    params.setSkusList(listOf("premium_subscribe_year")).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                        skuDetailsList?.map {
                            when (it.sku) {
                                "premium_subscribe_year" -> userSession.localTempPriceYearly = it.price
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun createPurchase(activity: Activity, isTypeForever: Boolean) {

        coroutineScope.launch {
            currentActivity = activity

            // The client connects again before each purchase, and all later steps wait for setup
            // to return OK. If setup fails, nothing happens and the user sees nothing.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(p0: BillingResult) {

                    if (p0.responseCode == BillingClient.BillingResponseCode.OK) {

                        val skuList = mutableListOf<String>()
                        val params = SkuDetailsParams.newBuilder()
                        var prId = ""

                        // true selects the one-time INAPP product "premium_forever", and false
                        // selects the SUBS product "premium_subscribe_year".
                        if (isTypeForever) {
                            prId = "premium_forever"
                            skuList.add(prId)
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                        } else if (!isTypeForever) {
                            prId = "premium_subscribe_year"
                            skuList.add(prId)
                            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                        }

                        // Only the detail whose sku equals prId opens the purchase screen. The
                        // outcome arrives later in onPurchasesUpdated, not in this callback.
                        billingClient.querySkuDetailsAsync(params.build()) { _, list ->
                            list?.forEach { skuDetails ->
                                if (skuDetails.sku == prId) {
                                    val billingFlow = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build()
                                    billingClient.launchBillingFlow(activity, billingFlow)
                                }

                            }
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * On OK only the first purchase in the list is handled. Cancels and errors fall through, so
     * currentActivity stays set.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null && purchases.isNotEmpty()) {
                    handlePurchase(purchases.first())
                }
            }
            // An item the user already owns is treated like success: premium is set and the app
            // restarts, with no acknowledgement step.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                updatePurchaseStatusUseCase.update(false)
                handleDialog()
            }
        }
    }

    /**
     * Finishes the purchasing activity and then starts FoundationActivity from it. Nulling the
     * field afterwards stops a later callback from restarting again.
     */
    private fun handleDialog() {
        currentActivity?.let {
            val intent = Intent(it, FoundationActivity::class.java)
            it.finish()
            currentActivity!!.startActivity(intent)
        }
        currentActivity = null
    }

    /**
     * Premium changes only for a PURCHASED purchase that is not yet acknowledged. One that is
     * already acknowledged leaves the status untouched.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    // The acknowledgement runs asynchronously. The premium flag and the restart do
                    // not wait for onAcknowledgePurchaseResponse.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
                    updatePurchaseStatusUseCase.update(false)
                    handleDialog()
                }
            }
            Purchase.PurchaseState.PENDING -> {}
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {}
        }
    }

    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {}
}
