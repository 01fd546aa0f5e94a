/*
 * Pairs a file category with how many files were counted in it.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import filemanager.fileexplorer.fileorganizer.files.common.utils.categories.CategoryItem

data class FilesCount(
    val type: CategoryItem,
    val count: Int
)
