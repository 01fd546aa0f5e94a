/*
 * Checks the recent-files screen reached from Home's "view all". Files are expected newest first
 * by modification time, and a file two folders deep is renamed through its popup's sheet. Popup
 * sheets must not survive activity recreation, and "open in folder" must land in the storage
 * browser at the file's folder. The same controller is recreated, so activity and root are
 * reassigned after it; views taken from the old activity would no longer be on screen.
 */
package filemanager.fileexplorer.fileorganizer.files.content.recent

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.content.recent.operations.DeleteRecentFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.recent.operations.RecentFileRenameBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Recent files from Home's "view all". */
@RunWith(RobolectricTestRunner::class)
class RecentJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun recentFilesNewestFirstAndRenameDeepFile() {
        Host.prepare()
        // Times are (i + 1) × 10^12 ms: old.pdf gets 1e12, deep.txt 2e12 and new.jpg 3e12. That
        // fixes the expected order new.jpg, deep.txt, old.pdf.
        listOf("old.pdf", "A/B/deep.txt", "new.jpg").forEachIndexed { i, path ->
            File(Host.storage, path).apply { parentFile!!.mkdirs(); writeText(path); setLastModified((i + 1) * 1_000_000_000_000L) }
        }
        val controller = Host.startToHome()
        var activity = controller.get()
        var root = activity.window.decorView
        root.findViewById<View>(R.id.view_all_recent_files).performClick()
        Host.idleUntil { Host.destination(activity) == R.id.recentFragment && Host.titles(root).size == 3 }
        assertEquals(listOf("new.jpg", "deep.txt", "old.pdf"), Host.titles(root))

        val screen = Host.screen(activity) as RecentFragment
        // The popup handler is called directly with an item built from the file, so the popup menu
        // itself is skipped.
        screen.onPopupClick(R.id.fo_rename, MediaStoreHelper.fileToFileItem(File(Host.storage, "A/B/deep.txt"), false))
        Host.sheet<RecentFileRenameBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.file_name_edit_text).setText("memo")
            findViewById<View>(R.id.save_button).performClick()
        }
        Host.idleUntil { Host.titles(root).contains("memo.txt") }
        // The text is still the old path, so the same file was renamed in place with its .txt
        // extension kept.
        assertEquals("A/B/deep.txt", File(Host.storage, "A/B/memo.txt").readText())
        assertFalse(File(Host.storage, "A/B/deep.txt").exists())

        // sheets open when the activity is recreated close instead of failing to come back
        screen.onPopupClick(R.id.fo_delete, MediaStoreHelper.fileToFileItem(File(Host.storage, "old.pdf"), false))
        // The returned sheets are not kept; these calls only make the test fetch each sheet before
        // the recreate.
        Host.sheet<DeleteRecentFileBottomSheet>(screen)
        screen.onPopupClick(R.id.fo_rename, MediaStoreHelper.fileToFileItem(File(Host.storage, "old.pdf"), false))
        Host.sheet<RecentFileRenameBottomSheet>(screen)
        controller.recreate()
        activity = controller.get()
        root = activity.window.decorView
        Host.idleUntil { Host.titles(root).size == 3 }
        // Waiting for three titles first lets the recreated screen finish loading before its
        // fragment manager is checked for sheets.
        assertTrue(Host.screen(activity)!!.parentFragmentManager.fragments.none { it is BottomSheetDialogFragment })

        (Host.screen(activity) as RecentFragment).onPopupClick(R.id.fo_open_in_folder, MediaStoreHelper.fileToFileItem(File(Host.storage, "A/B/memo.txt"), false))
        // The folder view lists only memo.txt, which shows that it opened A/B and not the storage
        // root.
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.titles(root) == listOf("memo.txt") }
    }
}
