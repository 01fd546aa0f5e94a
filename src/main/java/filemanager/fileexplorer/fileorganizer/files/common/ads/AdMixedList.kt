/*
 * Immutable holder for an optional file list, a viewTypeIsLinear flag and an ad flag that defaults
 * to false.
 */
package filemanager.fileexplorer.fileorganizer.files.common.ads

import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem

data class AdMixedList(
    val fileList: List<FilesItem>? = null,
    val viewTypeIsLinear: Boolean,
    val ad: Boolean = false
)
