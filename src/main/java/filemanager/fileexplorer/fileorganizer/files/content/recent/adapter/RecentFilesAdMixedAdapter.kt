/*
 * Shows the recent-files screen as rows that are either a group of files in a nested list or a
 * native ad slot. Rows arrive through addItems, and each bind passes the row, the fragment, and
 * the shared banner list and adapter to ItemsHolder.bind. A file group gets a fresh nested file
 * adapter, while an ad row hands its views to NativeAdHelper. Both kinds of row use one layout and
 * switch parts of it on or off.
 */
package filemanager.fileexplorer.fileorganizer.files.content.recent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.ads.AdMixedList
import filemanager.fileexplorer.fileorganizer.files.common.ads.NativeAdHelper
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.NativeAdBannersAdapter
import filemanager.fileexplorer.fileorganizer.files.content.recent.RecentFragment

class RecentFilesAdMixedAdapter(private var callback: RecentFragment) :
    RecyclerView.Adapter<RecentFilesAdMixedAdapter.ItemsHolder>() {

    /**
     * Rows in display order, replaced as a whole by addItems.
     */
    private val adMixedList = ArrayList<AdMixedList>()

    /**
     * One banner image list shared by every ad row and passed to NativeAdHelper together with the
     * banner adapter.
     */
    private val bannersList = ArrayList<NativeAd.Image>()

    /**
     * Created on the first bind, so the fragment must be attached by then for requireContext to
     * succeed.
     */
    private val bannerAdapter by lazy {
        NativeAdBannersAdapter(bannersList, callback.requireContext())
    }

    fun addItems(adMixedList: List<AdMixedList>) {
        // Clearing before adding makes each call a full replacement rather than an append, and the
        // full refresh then rebinds every row.
        this.adMixedList.clear()
        this.adMixedList.addAll(adMixedList)
        notifyDataSetChanged()
    }

    class ItemsHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val filesRecyclerView: RecyclerView = root.findViewById(R.id.files_recycler_view)
        private val title: AppCompatTextView = root.findViewById(R.id.ads_title)
        private val icon: AppCompatImageView = root.findViewById(R.id.ads_icon)
        private val body: AppCompatTextView = root.findViewById(R.id.ads_desc)
        private val action: AppCompatTextView = root.findViewById(R.id.ads_action)
        private val nativeAdView: CardView = root.findViewById(R.id.ad_view)
        private val banners: ViewPager = root.findViewById(R.id.banners_recycler_view)
        private val nativeAdViewSdk: NativeAdView = root.findViewById(R.id.native_ad_view_sdk)

        fun bind(
            item: AdMixedList,
            callback: RecentFragment,
            bannersList: ArrayList<NativeAd.Image>,
            bannerAdapter: NativeAdBannersAdapter
        ) {
            // An item without a file list is an ad slot
            if (item.fileList != null) {
                showFileGroup(callback, item)
            } else {
                // Hides any nested file list that a recycled holder may still show from an earlier
                // bind as a file group.
                filesRecyclerView.visibility = View.GONE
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
                    bannersList,
                    nativeAdViewSdk
                )
            }
        }

        private fun showFileGroup(callback: RecentFragment, item: AdMixedList) {
            // A new adapter and layout manager are made on each bind, so a recycled holder never
            // keeps the previous group's files.
            val filesAdapter = RecentFilesAdapterCommon(callback)
            filesRecyclerView.visibility = View.VISIBLE
            nativeAdView.visibility = View.GONE
            // Linear rows show one file per line; otherwise the grid uses three columns, so seven
            // files fill rows of 3, 3 and 1.
            filesRecyclerView.layoutManager = if (item.viewTypeIsLinear) {
                LinearLayoutManager(callback.requireContext())
            } else {
                GridLayoutManager(callback.requireContext(), 3)
            }
            filesRecyclerView.adapter = filesAdapter
            // The non-null check in bind is what makes this assertion hold, and the flag lets the
            // nested adapter inflate the matching item layout.
            filesAdapter.addFiles(item.fileList!!, item.viewTypeIsLinear)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        return ItemsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_files_mixed, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return adMixedList.size
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        val item = adMixedList[position]
        holder.bind(item, callback, bannersList, bannerAdapter)
    }
}
