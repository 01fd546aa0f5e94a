/*
 * Renders AdMixedList rows, and each row is either a group of files in a nested RecyclerView or a
 * native ad slot. Every row inflates the same item_files_mixed layout, and bind decides which part
 * is shown. addItems replaces the whole list. One banner image list and one banner adapter are
 * shared by all ad rows.
 */
package filemanager.fileexplorer.fileorganizer.files.content.apps.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.AdMixedList
import filemanager.fileexplorer.fileorganizer.files.common.ads.NativeAdHelper
import filemanager.fileexplorer.fileorganizer.files.content.apps.AppsFragment
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.NativeAdBannersAdapter

class AppsAdMixedAdapter(private var callback: AppsFragment) : RecyclerView.Adapter<AppsAdMixedAdapter.ItemsHolder>() {

    /**
     * Holds the rows; addItems replaces its contents wholesale.
     */
    private val adMixedList: ArrayList<AdMixedList> = ArrayList()
    private val bannersList: ArrayList<NativeAd.Image> = ArrayList()
    /**
     * Lazy, so requireContext is first called when a row binds, by which time the fragment is
     * attached. The adapter and bannersList are the same instances handed to every ad row.
     */
    private val bannerAdapter: NativeAdBannersAdapter by lazy { NativeAdBannersAdapter(bannersList,callback.requireContext()) }

    fun addItems(adMixedList: List<AdMixedList>) {
        this.adMixedList.clear()
        this.adMixedList.addAll(adMixedList)
        // The whole list is swapped with no diff, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * There is one view type, so file rows and ad rows share a layout and are recycled
     * interchangeably.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_files_mixed, parent, false)
        return ItemsHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        val adMixedList =adMixedList[position]
        holder.bind(adMixedList, callback, bannersList, bannerAdapter)
    }

    override fun getItemCount(): Int {
        return adMixedList.size
    }

    /**
     * Looks up the file list and all ad views once per holder, since any row may show either kind.
     */
    class ItemsHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val filesRecyclerView = root.findViewById<RecyclerView>(R.id.files_recycler_view)
        private val title = root.findViewById<AppCompatTextView>(R.id.ads_title)
        private val icon = root.findViewById<AppCompatImageView>(R.id.ads_icon)
        private val body = root.findViewById<AppCompatTextView>(R.id.ads_desc)
        private val action = root.findViewById<AppCompatTextView>(R.id.ads_action)
        private val nativeAdView = root.findViewById<CardView>(R.id.ad_view)
        private val banners = root.findViewById<ViewPager>(R.id.banners_recycler_view)
        private val nativeAdViewSdk = root.findViewById<NativeAdView>(R.id.native_ad_view_sdk)

        fun bind(
            item: AdMixedList,
            callback: AppsFragment,
            bannersList: ArrayList<NativeAd.Image>,
            bannerAdapter: NativeAdBannersAdapter
        ) {
            // A non-null fileList makes the row a file group; a null one makes it an ad slot.
            if (item.fileList != null) {
                showFileGroup(callback, item)
            } else {
                filesRecyclerView.isVisible = false
                // Passes the holder's views, the user session and the shared banner list and
                // adapter to the helper.
                NativeAdHelper.requestNativeAdForAttachingToView(
                    callback.requireContext(),
                    title,
                    icon,
                    body,
                    action,
                    nativeAdView,
                    callback.userSession,
                    banners,
                    bannerAdapter,
                    bannersList,nativeAdViewSdk
                )
            }
        }

        private fun showFileGroup(callback: AppsFragment, item: AdMixedList) {
            // Each bind builds a new nested adapter, so rebinding a recycled row discards the
            // previous file adapter.
            val filesAdapter = AppsAdapterCommonByType(callback)
            filesRecyclerView.isVisible = true
            nativeAdView.isVisible = false
            // viewTypeIsLinear selects a vertical list; otherwise the files form a three-column
            // grid.
            filesRecyclerView.layoutManager =
                if (item.viewTypeIsLinear) LinearLayoutManager(callback.requireContext()) else GridLayoutManager(
                    callback.requireContext(),
                    3
                )
            filesRecyclerView.adapter = filesAdapter
            // The non-null assertion relies on bind having checked fileList; the layout flag is
            // passed on so the nested adapter matches the chosen layout manager.
            filesAdapter.addFiles(item.fileList!!, viewTypeIsLinear = item.viewTypeIsLinear)
        }
    }
}
