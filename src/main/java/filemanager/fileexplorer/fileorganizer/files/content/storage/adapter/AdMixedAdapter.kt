/*
 * Feeds a storage screen list whose rows are either a group of files, drawn by a nested
 * RecyclerView, or a native ad. addItems replaces every row and the selection mode together and
 * redraws the whole list. Each bind then picks a branch by whether the row's fileList is null. The
 * outer adapter holds one banner image list and one pager adapter and hands both to every ad row,
 * so all ad rows share them.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage.adapter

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
import filemanager.fileexplorer.fileorganizer.files.content.storage.StorageFragment

class AdMixedAdapter(private var callback: StorageFragment) : RecyclerView.Adapter<AdMixedAdapter.ItemsHolder>() {

    private val adMixedList: ArrayList<AdMixedList> = arrayListOf()
    /**
     * Whether file rows show in selection mode; this is passed to each nested files adapter on
     * bind.
     */
    private var isSelectView = false
    private val bannersList: ArrayList<NativeAd.Image> = arrayListOf()
    /**
     * Built on first use, which is the first bind, because onBindViewHolder reads it for every
     * row. requireContext throws if the fragment is not attached at that point.
     */
    private val bannerAdapter: NativeAdBannersAdapter by lazy { NativeAdBannersAdapter(bannersList, callback.requireContext()) }

    fun addItems(adMixedList: List<AdMixedList>, isSelectView: Boolean) {
        this.adMixedList.clear()
        this.adMixedList.addAll(adMixedList)
        this.isSelectView = isSelectView
        // Redraws every row, which also rebinds each nested files list with the new mode.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        val itemsHolder = ItemsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_files_mixed, parent, false)
        )
        return itemsHolder
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        holder.bind(
            adMixedList[position],
            callback,
            isSelectView,
            bannersList,
            bannerAdapter
        )
    }

    override fun getItemCount(): Int {
        return adMixedList.size
    }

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
            callback: StorageFragment,
            isSelectView: Boolean,
            bannersList: ArrayList<NativeAd.Image>,
            bannerAdapter: NativeAdBannersAdapter
        ) {
            // A null fileList marks the row as an ad; any other value makes it a file group.
            if (item.fileList != null) {
                showFileGroup(callback, item, isSelectView)
            } else {
                filesRecyclerView.visibility = View.GONE
                // The ad request gets the row's title, icon, body, action, card and banner views,
                // the shared banner list and adapter, and the fragment's userSession.
                NativeAdHelper.requestNativeAdForAttachingToView(
                    callback.requireContext(),
                    title, icon, body, action,
                    nativeAdView,
                    callback.userSession, banners, bannerAdapter, bannersList, nativeAdViewSdk
                )
            }
        }

        private fun showFileGroup(callback: StorageFragment, item: AdMixedList, isSelectView: Boolean) {
            // A fresh files adapter is made on each bind, so a recycled holder does not keep the
            // previous row's files.
            val filesAdapter = FilesAdapterCommon(callback)
            filesRecyclerView.visibility = View.VISIBLE
            nativeAdView.visibility = View.GONE
            filesRecyclerView.layoutManager = if (item.viewTypeIsLinear) {
                LinearLayoutManager(callback.requireContext())
            } else {
                // Grid rows hold three columns; viewTypeIsLinear picks a single-column list
                // instead.
                GridLayoutManager(callback.requireContext(), 3)
            }
            filesRecyclerView.adapter = filesAdapter

            // The !! holds because bind only calls here after checking that fileList is not null.
            filesAdapter.addFiles(item.fileList!!, item.viewTypeIsLinear, isSelectView)
        }
    }
}
