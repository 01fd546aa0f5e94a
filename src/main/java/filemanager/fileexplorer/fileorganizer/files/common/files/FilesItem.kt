/*
 * Metadata for one listed file or folder; only isSelected is var, so selection can flip without
 * copying the item.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

data class FilesItem(
    val fileName: String,
    val filePath: String,
    val lastUpdated: Long,
    val isHidden: Boolean,
    val size: Long,
    val type: FilesType,
    var isSelected: Boolean = false,
    val isDirectory: Boolean,
    val childCount: Int?,
    val hideChildCount: Int?,
    val icon: Int? = null
)
