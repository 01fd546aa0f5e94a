/*
 * Storage usage snapshot: raw totals with display strings and percent used.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

data class StorageSpace(
    val countOfAllFiles: Int,
    val total: Long,
    val totalString: String,
    val busy: Long,
    val busyString: String,
    val percentOfBusy: Int
)
