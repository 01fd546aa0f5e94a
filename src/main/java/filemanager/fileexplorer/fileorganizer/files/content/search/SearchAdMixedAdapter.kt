/*
 * Feeds search results to a RecyclerView as rows, each either a group of files shown through its
 * own nested adapter or a native ad slot. addItems replaces the whole row list. Every row uses one
 * layout, and the holder chooses at bind time which part to show by whether the row's fileList is
 * null. All ad rows share one banner list and one banner adapter held here, which are handed to
 * NativeAdHelper along with the row's ad views.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search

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

class SearchAdMixedAdapter(
   private val callback: SearchFragment
) : RecyclerView.Adapter<SearchAdMixedAdapter.ItemsHolder>() {

   private val adMixedList: ArrayList<AdMixedList> = ArrayList()
   /**
    * Backs bannerAdapter and is also passed to each ad row's request, so all ad rows share the
    * same banner images.
    */
   private val bannersList: ArrayList<NativeAd.Image> = ArrayList()

   /**
    * Built on first access during the first bind of any row, so requireContext runs only once a
    * row is drawn; that one instance serves every row.
    */
   private val bannerAdapter by lazy {
      NativeAdBannersAdapter(
         banners = bannersList,
         context = callback.requireContext()
      )
   }

   fun addItems(adMixedList: List<AdMixedList>) {
      this.adMixedList.clear()
      this.adMixedList.addAll(adMixedList)
      // Clears and refills rather than appending, then signals a full change, so no item positions
      // carry over between calls.
      notifyDataSetChanged()
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsHolder {
      val v = LayoutInflater.from(parent.context)
         .inflate(R.layout.item_files_mixed, parent, false)
      return ItemsHolder(v)
   }

   override fun onBindViewHolder(holder: ItemsHolder, position: Int) {
      val item = adMixedList[position]
      holder.bind(
         item = item,
         callback = callback,
         bannersList = bannersList,
         bannerAdapter = bannerAdapter
      )
   }

   override fun getItemCount(): Int {
      return adMixedList.size
   }


   class ItemsHolder(v: View) : RecyclerView.ViewHolder(v) {

      private val filesRecyclerView = v.findViewById<RecyclerView>(R.id.files_recycler_view)

      // ads
      private val title = v.findViewById<AppCompatTextView>(R.id.ads_title)
      private val icon = v.findViewById<AppCompatImageView>(R.id.ads_icon)
      private val body = v.findViewById<AppCompatTextView>(R.id.ads_desc)
      private val action = v.findViewById<AppCompatTextView>(R.id.ads_action)
      private val nativeAdView = v.findViewById<CardView>(R.id.ad_view)

      // images
      private val banners = v.findViewById<ViewPager>(R.id.banners_recycler_view)

      // sdk ads
      private val nativeAdViewSdk = v.findViewById<NativeAdView>(R.id.native_ad_view_sdk)

      fun bind(
         item: AdMixedList,
         callback: SearchFragment,
         bannersList: ArrayList<NativeAd.Image>,
         bannerAdapter: NativeAdBannersAdapter
      ) {
         // A null fileList marks an ad row; any non-null list, even an empty one, is shown as a
         // file group.
         if(item.fileList != null) {
            showFileGroup(callback, item)
         } else {
            // hide the files list and load an ad into the ad views
            filesRecyclerView.visibility = View.GONE
            NativeAdHelper.requestNativeAdForAttachingToView(
               context = callback.requireContext(),
               headLine = title,
               icon = icon,
               body = body,
               callToAction = action,
               nativeAdView = nativeAdView,
               userSession = callback.userSession,
               banners = banners,
               bannersAdapter = bannerAdapter,
               bannersList = bannersList,
               nativeAdViewSDK = nativeAdViewSdk
            )
         }
      }

      private fun showFileGroup(
         callback: SearchFragment,
         item: AdMixedList
      ) {
         // A new nested adapter is made on every bind, so a recycled holder drops the files of the
         // row it showed before.
         val adapter = SearchFilesAdapterCommon(callback)
         filesRecyclerView.visibility = View.VISIBLE
         nativeAdView.visibility = View.GONE
         // viewTypeIsLinear true gives one file per line; false gives a grid of three columns.
         filesRecyclerView.layoutManager = if(item.viewTypeIsLinear) {
            LinearLayoutManager(callback.requireContext())
         } else {
            GridLayoutManager(callback.requireContext(), 3)
         }
         filesRecyclerView.adapter = adapter
         adapter.addFiles(item.fileList!!, item.viewTypeIsLinear)
      }
   }
}
