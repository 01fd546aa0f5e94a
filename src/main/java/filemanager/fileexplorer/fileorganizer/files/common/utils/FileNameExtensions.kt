package filemanager.fileexplorer.fileorganizer.files.common.utils

/**
 * The text after the last '.', without the dot; empty when the name has none.
 */
fun String.getFilenameExtension(): String = substringAfterLast('.', "")

/**
 * The last segment of a '/'-separated path.
 */
fun String.getFilenameFromPath(): String = substringAfterLast('/')
