/*
 * Lists a directory as FilesItem rows, with child counts for folders, and groups such lists into
 * AdMixedList entries for display.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import filemanager.fileexplorer.fileorganizer.files.common.ads.AdMixedList
import java.io.File
import kotlin.io.extension

object FilesFactory {
    fun getAllFileFromPath(path: String, isShowHidden: Boolean): List<FilesItem> {
        val list = arrayListOf<FilesItem>()

        // listFiles gives null for a non-directory or unreadable path, and this returns an empty
        // list in that case.
        val listFiles = File(path).listFiles() ?: return emptyList()

        for (i in listFiles) {
            // Hidden entries are kept only when isShowHidden is true. Directories are typed
            // FOLDER, and other files are typed by their upper-cased extension.
            if (!i.isHidden || isShowHidden) list.add(
                FilesItem(
                    i.name,
                    i.absolutePath,
                    i.lastModified(),
                    i.isHidden,
                    i.length(),
                    if (i.isDirectory) FilesType.FOLDER else MimeTypeHelper.requestMimeType(
                        i.extension.uppercase()
                    ),
                    isDirectory = i.isDirectory,
                    childCount = getVisibleChildCount(i, isShowHidden),
                    hideChildCount = getHideChildCount(i, isShowHidden)
                )
            )
        }

        return list
    }

    /**
     * Gives null for non-directories or directories that cannot be listed. Otherwise it counts
     * children, skipping hidden ones unless showHidden is set.
     */
    fun getHideChildCount(file: File, showHidden: Boolean): Int? =
        if (file.isDirectory) (file.listFiles()?.filterNot {
            it.isHidden && !showHidden
        })?.count() else null

    fun getVisibleChildCount(file: File, showHidden: Boolean): Int? =
        if (file.isDirectory) (file.listFiles()?.filterNot { it.isHidden && !showHidden })?.count() else null

    /**
     * Always returns exactly two entries: a leading one with no file items, then one that holds
     * the whole given list.
     */
    fun attachAddToList(
        it: List<FilesItem>,
        viewTypeIsLinear: Boolean
    ): List<AdMixedList> {
        val list = ArrayList<AdMixedList>()

        list.add(AdMixedList(null, true, true))
        list.add(AdMixedList(it, viewTypeIsLinear))

        return list
    }

    fun attachAddToListOld(
        it: List<FilesItem>,
        viewTypeIsLinear: Boolean
    ): List<AdMixedList> {
        val list = ArrayList<AdMixedList>()
        val temp = ArrayList<FilesItem>()

        // Each chunk holds lineCount squared items: 1,000,000 in linear view, 9,000,000 otherwise.
        var lineCount = if (viewTypeIsLinear) 1000 else 3000

        temp.addAll(it)
        // With 2,500,000 items in linear view, this makes two full chunks, each followed by an
        // entry with no items, then a final entry of 500,000.
        while (temp.size > lineCount * lineCount) {
            val tempInner = ArrayList<FilesItem>()
            for (i in 0 until lineCount * lineCount) {
                tempInner.add(temp[i])
            }
            list.add(AdMixedList(tempInner, viewTypeIsLinear))
            list.add(AdMixedList(null, true))

            for (i in 0 until lineCount * lineCount) {
                temp.remove(temp[0])
            }
        }
        // The remainder is always appended, even when it is empty.
        list.add(AdMixedList(temp, viewTypeIsLinear))

        return list
    }
}
