/*
 * Shows the home screen's category cards, binding each CategoriesItem's title, description and
 * icon into a reused card. addCategories replaces the whole backing list and redraws every row, so
 * callers pass the complete set each time. A tap first logs an analytics event picked by the
 * category's item value, then asks the same HomeFragment to list files of that type. The fragment
 * is also where the icon drawable is resolved from.
 */
package filemanager.fileexplorer.fileorganizer.files.content.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoriesItem
import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem
import filemanager.fileexplorer.fileorganizer.files.content.home.HomeFragment

/**
 * callback is the hosting fragment, used both as the click target and as the source of resources
 * for icons.
 */
class CategoriesAdapter(private var callback: HomeFragment) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {
    private val categories = arrayListOf<CategoriesItem>()

    /**
     * Clears before adding, so passing the same list twice gives no duplicates and an empty list
     * empties the grid; notifyDataSetChanged then rebinds every visible card.
     */
    fun addCategories(categories: List<CategoriesItem>) {
        this.categories.clear()
        this.categories.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        return CategoriesHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_page_categories, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
        val category = categories[position]
        holder.bind(category, callback)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoriesHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val rootView: CardView = root.findViewById(R.id.root_view)
        private val title: AppCompatTextView = root.findViewById(R.id.category_title)
        private val desc: AppCompatTextView = root.findViewById(R.id.category_desc)
        private val icon: AppCompatImageView = root.findViewById(R.id.category_icon)

        /**
         * The click listener is set again on every bind because holders are reused across
         * positions, so the captured category always matches the card now on screen.
         */
        fun bind(category: CategoriesItem, callback: HomeFragment) {
            rootView.setOnClickListener {
                // Any item outside the six listed values falls to else and logs nothing, but the
                // file list below still opens for it.
                when(category.item) {
                    CategoryItem.IMAGES -> callback.sendAnalyticEvent("main_screen_pictures_tap")
                    CategoryItem.VIDEO -> callback.sendAnalyticEvent("main_screen_movies_tap")
                    CategoryItem.MUSIC -> callback.sendAnalyticEvent("main_screen_music_tap")
                    CategoryItem.DOCS -> callback.sendAnalyticEvent("main_screen_docs_tap")
                    CategoryItem.APPS -> callback.sendAnalyticEvent("main_screen_apps_tap")
                    CategoryItem.DOWNLOADS -> callback.sendAnalyticEvent("main_screen_downloads_tap")
                    else -> {}
                }
                callback.showFileListByType(category.item)
            }
            title.text = category.title
            desc.text = category.description
            // iconResource is treated as a drawable resource id and resolved through the
            // fragment's resources.
            icon.setImageDrawable(callback.resources.getDrawable(category.iconResource))
        }
    }
}
