package filemanager.fileexplorer.fileorganizer.files.common.files

import java.util.Locale

/**
 * Splits a byte count into a number and its unit, in steps of 1024: 1536 gives "1.5" and "KB".
 */
object Toolbox {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun unitIndex(size: Long): Int {
        var index = 0
        var value = size.toDouble()
        while (value >= 1024 && index < units.lastIndex) {
            value /= 1024
            index++
        }
        return index
    }

    fun formatSizeWithoutUnit(size: Long): String {
        val index = unitIndex(size)
        val value = size / Math.pow(1024.0, index.toDouble())
        return if (index == 0) size.toString() else String.format(Locale.US, "%.1f", value)
    }

    fun formatSizeUnit(size: Long): String = units[unitIndex(size)]
}
