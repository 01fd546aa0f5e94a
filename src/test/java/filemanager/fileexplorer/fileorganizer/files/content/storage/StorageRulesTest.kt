/*
 * Plain JUnit tests of pure helpers that the storage browser relies on. They cover turning an
 * absolute path into crumbs, reading file types by extension under a Turkish default locale, and
 * sorting FilesItem lists by a numeric mode. The locale test restores the default in finally so
 * that later tests run in the usual locale.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage

import filemanager.fileexplorer.fileorganizer.files.common.files.FilePathHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesItem
import filemanager.fileexplorer.fileorganizer.files.common.files.FilesType
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.MimeTypeHelper
import filemanager.fileexplorer.fileorganizer.files.common.files.SortFilesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.util.Locale

/** The rules the storage browser rests on: path crumbs and sort orders. */
class StorageRulesTest {

    @Test
    fun crumbsStartAtTheStorageRootAndMarkOnlyTheLast() {
        val crumbs = FilePathHelper.generateListOfPathFromString("/storage/emulated/0/DCIM/Camera")
        // The /storage/emulated/0 prefix becomes a single crumb titled Storage, so a path of five
        // segments gives three crumbs.
        assertEquals(listOf("Storage", "DCIM", "Camera"), crumbs.map { it.title })
        assertEquals(
            listOf("/storage/emulated/0", "/storage/emulated/0/DCIM", "/storage/emulated/0/DCIM/Camera"),
            crumbs.map { it.path }
        )
        assertEquals(listOf(false, false, true), crumbs.map { it.isLast })
    }

    @Test
    fun typesReadTheSameInATurkishLocale() {
        val locale = Locale.getDefault()
        // In tr-TR, lower-casing "I" yields a dotless "ı", so a lookup that changes case by the
        // default locale could miss "tif" or "midi".
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertEquals(FilesType.IMAGE, MimeTypeHelper.requestMimeType("tif"))
            assertEquals(FilesType.MUSIC, MediaStoreHelper.fileToFileItem(File("/none/song.midi"), false).type)
        } finally {
            Locale.setDefault(locale)
        }
    }

    /**
     * Every item has type UNKNOWN, so only the name, date and size differ between them.
     */
    private fun item(name: String, date: Long, size: Long) =
        FilesItem(name, "/storage/emulated/0/$name", date, false, size, FilesType.UNKNOWN,
            isDirectory = false, childCount = null, hideChildCount = null)

    @Test
    fun sortsByNameDateSizeAndType() {
        // Names b, a, C; dates 2, 1, 3; sizes 30, 10, 20.
        val files = listOf(item("b.txt", 2, 30), item("a.zip", 1, 10), item("C.pdf", 3, 20))
        // Mode 0 puts C.pdf before a.zip, so names compare by character code with capitals first
        // ('C' is 67, 'a' is 97).
        assertEquals(listOf("C.pdf", "a.zip", "b.txt"), SortFilesHelper.sortFiles(files, 0).map { it.fileName })
        // Mode 1 expects dates 3, 2, 1, which is newest first.
        assertEquals(listOf("C.pdf", "b.txt", "a.zip"), SortFilesHelper.sortFiles(files, 1).map { it.fileName })
        // Mode 2 expects sizes 10, 20, 30, which is smallest first.
        assertEquals(listOf("a.zip", "C.pdf", "b.txt"), SortFilesHelper.sortFiles(files, 2).map { it.fileName })
        // Mode 3 expects the extensions in the order pdf, txt, zip.
        assertEquals(listOf("C.pdf", "b.txt", "a.zip"), SortFilesHelper.sortFiles(files, 3).map { it.fileName })
        // An unknown mode such as 9 is expected to return the list in its given order.
        assertEquals(files, SortFilesHelper.sortFiles(files, 9))
    }
}
