/*
 * Returns a sorted copy of a file list, picking the key by an integer code; the input list is
 * never reordered.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

import filemanager.fileexplorer.fileorganizer.files.common.utils.getFilenameExtension

object SortFilesHelper {

    fun sortFiles(sourceList: List<FilesItem>, type: Int): List<FilesItem> {
        val list = ArrayList<FilesItem>()
        list.addAll(sourceList)

        // 0: by name, 1: newest first, 2: by size, 3: by extension
        when (type) {
            // String comparison is case-sensitive, so "Zip" sorts before "apple".
            0 -> list.sortBy { currentFile ->
                currentFile.fileName
            }

            1 -> list.sortByDescending { currentFile ->
                currentFile.lastUpdated
            }

            2 -> list.sortBy { currentFile ->
                currentFile.size
            }

            3 -> list.sortBy { currentFile ->
                currentFile.fileName.getFilenameExtension()
            }

        }

        // Any other code returns the copy in input order.
        return list
    }
}
