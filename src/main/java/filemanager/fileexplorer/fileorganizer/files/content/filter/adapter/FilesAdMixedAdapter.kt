/*
 * Shows a list in which each row is either a group of files drawn in a nested list or a slot
 * filled with a native ad. addItems replaces the rows and redraws everything. onBindViewHolder
 * hands each holder the fragment plus one shared banner image list and banner adapter. The holder
 * picks the branch by whether the row's fileList is null, and hides the views of the other branch.
 */
package filemanager.fileexplorer.fileorganizer.files.content.filter.adapter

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
import filemanager.fileexplorer.fileorganizer.files.content.filter.FilteredFragment
import filemanager.fileexplorer.fileorganizer.files.content.home.adapter.NativeAdBannersAdapter

class FilesAdMixedAdapter(private var callback: FilteredFragment) :
    RecyclerView.Adapter<FilesAdMixedAdapter.ItemsHolder>() {

    /**
     * Rows in display order, replaced wholesale by addItems; position indexes directly into it.
     */
    private val adMixedList = ArrayList<AdMixedList>()
    private val bannersList = ArrayList<NativeAd.Image>()
    /**
     * Created on first access, which happens in the first onBindViewHolder call for any row, ad or
     * file, since it is passed as an argument; the fragment must be attached by then for
     * requireContext to succeed.
     */
    private val bannerAdapter: NativeAdBannersAdapter by lazy {
        NativeAdBannersAdapter(bannersList, callback.requireContext())
    }

    /**
     * Every row inflates the same layout, which holds both the nested file list and the ad views,
     * so bind must set visibility for whichever branch it takes.
     */
    class ItemsHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val filesRecyclerView: RecyclerView =
            root.findViewById(R.id.files_recycler_view)
        private val title: AppCompatTextView =
            root.findViewById(R.id.ads_title)
        private val icon: AppCompatImageView =
            root.findViewById(R.id.ads_icon)
        private val body: AppCompatTextView =
            root.findViewById(R.id.ads_desc)
        private val action: AppCompatTextView =
            root.findViewById(R.id.ads_action)
        private val nativeAdView: CardView =
            root.findViewById(R.id.ad_view)
        private val banners: ViewPager = root.findViewById(R.id.banners_recycler_view)


        private val nativeAdViewSdk :NativeAdView= root.findViewById(R.id.native_ad_view_sdk)

        fun bind(
            item: AdMixedList,
            callback: FilteredFragment,
            bannersList: ArrayList<NativeAd.Image>,
            bannerAdapter: NativeAdBannersAdapter
        ) {
            // A non-null fileList marks a file group; null marks an ad slot.
            if (item.fileList != null) {
                showFileGroup(callback, item)
            } else {
                // Holders are recycled, so a holder that last showed a file group would still show
                // its list here without this.
                filesRecyclerView.visibility = View.GONE
                // Passes the ad text, icon, action, card, pager and SDK views so the helper can
                // fill this row's ad, along with the user session and the banner list and adapter
                // shared by all ad rows.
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

        private fun showFileGroup(
            callback: FilteredFragment,
            item: AdMixedList
        ) {
            // A fresh nested adapter is built on every bind, so its layout flag is set before any
            // of its holders are created.
            val filesAdapter = FilesAdapterCommonByType(callback)
            filesRecyclerView.visibility = View.VISIBLE
            nativeAdView.visibility = View.GONE
            // Linear rows get a vertical list; otherwise files form a 3-column grid.
            filesRecyclerView.layoutManager = if (item.viewTypeIsLinear)
                LinearLayoutManager(callback.requireContext())
            else
                GridLayoutManager(callback.requireContext(), 3)
            filesRecyclerView.adapter = filesAdapter
            // The `!!` holds because this is reached only from bind after the null check.
            filesAdapter.addFiles(item.fileList!!, item.viewTypeIsLinear)
        }
    }

    fun addItems(adMixedList: List<AdMixedList>) {
        this.adMixedList.clear()
        this.adMixedList.addAll(adMixedList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
        return ItemsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_files_mixed, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
        holder.bind(adMixedList[position], callback, bannersList, bannerAdapter)
    }

    override fun getItemCount() = adMixedList.size
}
