package filemanager.fileexplorer.fileorganizer.files.content.filter

import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.content.filter.operations.DeleteFilteredFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.filter.operations.FilteredFileRenameBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** Category lists from Home's cards and the drawer. */
@RunWith(RobolectricTestRunner::class)
class FilteredJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun categoryListsRenameDeleteAndEmpty() {
        Host.prepare()
        mapOf("DCIM/a.jpg" to 30, "DCIM/b.png" to 10, "Music/s.mp3" to 5, "Documents/d.pdf" to 5, "Download/x.apk" to 5)
            .forEach { (path, size) -> File(Host.storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) } }
        RandomAccessFile(File(Host.storage, "Music/long.mp3"), "rw").use { it.setLength(3L shl 30) }
        val activity = Host.startToHome().get()
        val root = activity.window.decorView
        val screen = { Host.screen(activity) as FilteredFragment }

        Host.rows(root, R.id.categories_recycler_view)[0].performClick()
        Host.idleUntil { Host.destination(activity) == R.id.filteredFragment && Host.titles(root).size == 2 }
        assertEquals("IMAGES", Host.text(root, R.id.files_type))
        assertEquals(listOf("a.jpg", "b.png"), Host.titles(root))

        screen().onPopupClick(R.id.fo_rename, MediaStoreHelper.fileToFileItem(File(Host.storage, "DCIM/b.png"), false))
        Host.sheet<FilteredFileRenameBottomSheet>(screen()).requireView().apply {
            findViewById<EditText>(R.id.file_name_edit_text).setText("cat")
            findViewById<View>(R.id.save_button).performClick()
            assertEquals(activity.getString(R.string.wrong_file), ShadowToast.getTextOfLatestToast())
            findViewById<EditText>(R.id.file_name_edit_text).setText("photo")
            findViewById<View>(R.id.save_button).performClick()
        }
        Host.idleUntil { Host.titles(root) == listOf("a.jpg", "photo.png") }

        screen().onPopupClick(R.id.fo_delete, MediaStoreHelper.fileToFileItem(File(Host.storage, "DCIM/a.jpg"), false))
        Host.sheet<DeleteFilteredFileBottomSheet>(screen()).requireView().findViewById<View>(R.id.delete_file_button).performClick()
        Host.idleUntil { Host.titles(root) == listOf("photo.png") }
        assertFalse(File(Host.storage, "DCIM/a.jpg").exists())

        val drawer = activity.findViewById<NavigationView>(R.id.mainNavigationView)
        drawer.menu.performIdentifierAction(R.id.nav_music, 0)
        Host.idleUntil { Host.titles(root).toSet() == setOf("long.mp3", "s.mp3") }
        assertTrue(Host.text(Host.row(root, "long.mp3")!!, R.id.file_desc).endsWith("| " + Formatter.formatFileSize(activity, 3L shl 30)))
        assertEquals("MUSIC", Host.text(root, R.id.files_type))

        drawer.menu.performIdentifierAction(R.id.nav_vide, 0)
        Host.idleUntil { screen().view?.findViewById<View>(R.id.not_found_view)?.visibility == View.VISIBLE }
    }
}
