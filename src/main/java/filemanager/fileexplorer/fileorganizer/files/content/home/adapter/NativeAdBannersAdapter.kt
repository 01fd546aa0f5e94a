/*
 * Pages through native-ad images in a ViewPager, one rounded image view per page. instantiateItem
 * inflates the page, loads the image's drawable with Glide center-cropped, adds the view to the
 * container and returns that same view as the page key. isViewFromObject and destroyItem depend on
 * that key being the view itself.
 */
package filemanager.fileexplorer.fileorganizer.files.content.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import filemanager.fileexplorer.fileorganizer.files.R

class NativeAdBannersAdapter(
    val banners: ArrayList<NativeAd.Image>,
    val context: Context?
) : PagerAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getCount(): Int {
        return banners.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Since the page key is the inflated view, an identity check is enough to match a page to
        // its view.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is fetched from the context anew on each page instead of being cached once.
        inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val myImageLayout: View = inflater!!.inflate(R.layout.item_rounded_image_banner, null)
        val myImage = myImageLayout.findViewById<ImageView>(R.id.ivBanner)
        Glide.with(context)
            .load(banners[position].drawable)
            .centerCrop()
            .into(myImage)
        container.addView(myImageLayout, 0)
        return myImageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the exact view returned by instantiateItem for this page.
        container.removeView(`object` as View)
    }
}
