/*
 * Records whether the user has premium in two places: the "status_app" shared preferences and
 * LocalPreferences. restore checks subscriptions first and then one-time products. Any purchase in
 * the PURCHASED state counts as ownership. update takes an inverted flag, so false means premium
 * is owned.
 */
package filemanager.fileexplorer.fileorganizer.files.common.billing

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdatePurchaseStatusUseCase(private val userSession: LocalPreferences, val context: Context) {

    private val scope = CoroutineScope(Dispatchers.IO + Job())

    fun restore(billingClient: BillingClient) {
        scope.launch {
            // queryPurchases is a blocking call, which is why it runs on the IO scope. Each call
            // here overwrites the stored status.
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

            if (hasCompletedPurchase(purchasesResult.purchasesList)) {
                update(false)
            } else {
                val purchasesResult2 = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

                if (hasCompletedPurchase(purchasesResult2.purchasesList)) {
                    update(false)
                } else {
                    update(true)
                }
            }
        }
    }

    /**
     * A null list counts as empty, and PENDING purchases do not count as ownership.
     */
    private fun hasCompletedPurchase(purchases: List<Purchase>?): Boolean =
        purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    /**
     * For example, update(false) writes "TRUE" and sets premiumStatus to true. The
     * shared-preferences write happens at once, while the LocalPreferences write runs later on IO.
     */
    fun update(prIsNeeded: Boolean) {

        val sharedPreferences = context.getSharedPreferences("status_app", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("SUBSCRIBED", if(!prIsNeeded) "TRUE" else "FALSE").apply()

        scope.launch {
            userSession.premiumStatus = !prIsNeeded
        }
    }
}
