/*
 * Reports how much of the device's shared storage is used. It offers two paths. One path reads
 * block counts through StatFs and builds labels with Toolbox. The other path, for API 26 and
 * later, asks StorageStatsManager about the primary volume and formats the sizes with the platform
 * Formatter. Both paths fill a StorageSpace with countOfAllFiles set to 0.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.text.format.Formatter
import androidx.annotation.RequiresApi

import java.io.IOException

object StorageSpaceHelper {

    /**
     * Busy space is the total minus the bytes available to the app, and the percentage is
     * truncated by integer division. For example, 40 GB used of 128 GB gives 4000 / 128 = 31.
     */
    fun getStorageSpace(context: Context): StorageSpace {
        val total = getTotalMemoryStorage()
        val occupied = total - getMemoryStorageAvailable()

        return StorageSpace(
            countOfAllFiles = 0,
            total = total,
            totalString = "${Toolbox.formatSizeWithoutUnit(total)} ${Toolbox.formatSizeUnit(total)}",
            busy = occupied,
            busyString = "${Toolbox.formatSizeWithoutUnit(occupied)} ${Toolbox.formatSizeUnit(occupied)}",
            percentOfBusy = (occupied * 100 / total).toInt()
        )
    }

    /**
     * Total size is the number of blocks times the block size, so a volume of 1,000,000 blocks of
     * 4096 bytes reports 4,096,000,000 bytes.
     */
    private fun getTotalMemoryStorage(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSize.toLong()
        val totalBlocks = stat.blockCount.toLong()
        return totalBlocks * blockSize
    }

    /**
     * availableBlocks counts only blocks the app may use, which can be fewer than all free blocks,
     * so the busy figure can include reserved space.
     */
    private fun getMemoryStorageAvailable(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        return availableBlocks * blockSize
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(IOException::class)
    fun storageSpaceApi26(context: Context): StorageSpace {
        // Returns one app-specific directory per shared storage volume, and each directory is
        // mapped back to its StorageVolume.
        val storageVolumes = context.getExternalFilesDirs(null)
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        storageVolumes.forEach {
            val volume = storageManager.getStorageVolume(it)
            // The first directory with no resolvable volume ends the search with the all-zero
            // stat, even if a later entry is primary.
            if (volume == null) {
                return generateEmptyStat()
            } else if (volume.isPrimary) {
                // UUID_DEFAULT makes the stats describe the whole internal shared storage, not
                // just the directory passed in.
                val statsManager =
                    context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                val totalSpace = statsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
                val freeSpace = statsManager.getFreeBytes(StorageManager.UUID_DEFAULT)
                val usedSpace = totalSpace - freeSpace
                val storageLabel = Formatter.formatFileSize(context, totalSpace)

                return StorageSpace(
                    countOfAllFiles = 0,
                    total = totalSpace,
                    totalString = storageLabel,
                    busy = usedSpace,
                    busyString = Formatter.formatFileSize(context, usedSpace),
                    percentOfBusy = (100 * usedSpace / totalSpace).toInt()
                )
            }
        }
        // Reached when no directory belongs to the primary volume.
        return generateEmptyStat()
    }

    private fun generateEmptyStat() = StorageSpace(
        countOfAllFiles = 0,
        total = 0L,
        totalString = "0 MB",
        busy = 0L,
        busyString = "0 MB",
        percentOfBusy = 0
    )

}
