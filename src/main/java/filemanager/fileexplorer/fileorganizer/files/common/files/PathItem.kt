/*
 * Titled path entry; title and isLast can change, path stays fixed.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

data class PathItem(
    var title: String,
    val path: String,
    var isLast:Boolean = false
)
