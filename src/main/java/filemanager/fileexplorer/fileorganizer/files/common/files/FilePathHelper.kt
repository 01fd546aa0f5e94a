/*
 * Splits a path under /storage into breadcrumb items, one per folder level.
 */
package filemanager.fileexplorer.fileorganizer.files.common.files

object FilePathHelper {
    fun generateListOfPathFromString(sourcePath: String): ArrayList<PathItem> {
        val pathTemp = arrayListOf<PathItem>()
        var location = sourcePath

        // For "/storage/emulated/0/Download" this collects "Download" and "0", then stops. The
        // first item is renamed "Storage". The path needs at least two levels below /storage, or
        // the list stays empty and indexing throws.
        while (location.take(location.lastIndexOf('/')) != "/storage") {

            pathTemp.add(
                PathItem(
                    location.takeLast(location.length - location.lastIndexOf('/') - 1),
                    location
                )
            )

            location = location.take(location.lastIndexOf('/'))
        }

        val path = arrayListOf<PathItem>().apply {
            addAll(pathTemp.reversed())
            this[0].title = "Storage"
            this[this.lastIndex].isLast = true
        }

        return path
    }
}
