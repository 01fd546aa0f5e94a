package filemanager.fileexplorer.fileorganizer.files.content.recent

import android.view.View
import android.widget.EditText
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.content.recent.operations.RecentFileRenameBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** J5: recent files from Home's "view all". */
@RunWith(RobolectricTestRunner::class)
class RecentJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun recentFilesNewestFirstAndRenameDeepFile() {
        Host.prepare()
        listOf("old.pdf", "A/B/deep.txt", "new.jpg").forEachIndexed { i, path ->
            File(Host.storage, path).apply { parentFile!!.mkdirs(); writeText(path); setLastModified((i + 1) * 1_000_000_000_000L) }
        }
        val activity = Host.startToHome().get()
        val root = activity.window.decorView
        root.findViewById<View>(R.id.view_all_recent_files).performClick()
        Host.idleUntil { Host.destination(activity) == R.id.recentFragment && Host.titles(root).size == 3 }
        assertEquals(listOf("new.jpg", "deep.txt", "old.pdf"), Host.titles(root))

        val screen = Host.screen(activity) as RecentFragment
        screen.onPopupClick(R.id.fo_rename, MediaStoreHelper.fileToFileItem(File(Host.storage, "A/B/deep.txt"), false))
        Host.sheet<RecentFileRenameBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.file_name_edit_text).setText("memo")
            findViewById<View>(R.id.save_button).performClick()
        }
        Host.idleUntil { Host.titles(root).contains("memo.txt") }
        assertEquals("A/B/deep.txt", File(Host.storage, "A/B/memo.txt").readText())
        assertFalse(File(Host.storage, "A/B/deep.txt").exists())

        screen.onPopupClick(R.id.fo_open_in_folder, MediaStoreHelper.fileToFileItem(File(Host.storage, "A/B/memo.txt"), false))
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.titles(root) == listOf("memo.txt") }
    }
}
