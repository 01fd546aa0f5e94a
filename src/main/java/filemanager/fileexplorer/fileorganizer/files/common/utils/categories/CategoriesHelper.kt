/*
 * Builds the fixed list of category tiles shown to the user, pairing each category constant with
 * an icon, a localized title read through the given fragment and placeholder count text.
 */
package filemanager.fileexplorer.fileorganizer.files.common.utils.categories

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment

object CategoriesHelper {

    /**
     * Returns a new mutable list on each call, in a fixed order of six entries with no ALL entry;
     * the placeholder description can be replaced later because it is a var.
     */
    fun getCategoryList(callback: BaseFragment): ArrayList<CategoriesItem> {
        return arrayListOf(
            CategoriesItem(CategoryItem.IMAGES, R.drawable.ic_categories_image, callback.getString(R.string.nav_images), "... items"),
            CategoriesItem(CategoryItem.VIDEO, R.drawable.ic_categories_video, callback.getString(R.string.nav_video), "... items"),
            CategoriesItem(CategoryItem.MUSIC, R.drawable.ic_categories_music, callback.getString(R.string.nav_music), "... items"),
            CategoriesItem(CategoryItem.DOCS, R.drawable.ic_categories_doc, callback.getString(R.string.nav_docs), "... items"),
            CategoriesItem(CategoryItem.APPS, R.drawable.ic_categories_app, callback.getString(R.string.nav_apps), "... items"),
            CategoriesItem(CategoryItem.DOWNLOADS, R.drawable.ic_categories_download, callback.getString(R.string.nav_downloads), "... items")
        )
    }
}
