/*
 * Holds one category tile: its constant, icon resource, title and changeable count text.
 */
package filemanager.fileexplorer.fileorganizer.files.common.utils.categories

data class CategoriesItem(val item: CategoryItem,
                          val iconResource: Int,
                          val title: String,
                          var description: String)
