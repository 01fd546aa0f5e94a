/*
 * Drives the storage browser end to end on one seeded tree. It covers listing and the path crumbs,
 * the premium-only hidden-files toggle and the grid/list switch. It then works through the
 * create-folder, rename, properties and delete sheets, selection with copy, cut and paste, a name
 * clash on paste, and sheets closing on recreation. open() must run first: it seeds the tree,
 * starts Home, opens storage and sets controller and activity, on which the root and screen
 * getters depend. Each step relies on the files that the previous steps left behind, so the steps
 * cannot be reordered.
 */
package filemanager.fileexplorer.fileorganizer.files.content.storage

import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.common.preferences.LocalPreferences
import filemanager.fileexplorer.fileorganizer.files.common.view.PropertiesBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.CreateFolderBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.DeleteFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.storage.operations.FileRenameBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The storage browser, reached from Home's storage card. */
@RunWith(RobolectricTestRunner::class)
class StorageJobTest {

    @After
    fun tearDown() = Host.finish()

    /**
     * Set by open(); reading this or activity before open() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<FoundationActivity>
    private lateinit var activity: FoundationActivity
    private val root get() = activity.window.decorView
    /**
     * This is a cast to StorageFragment, so reading it while any other screen is showing throws.
     */
    private val screen get() = Host.screen(activity) as StorageFragment

    private fun open(): StorageFragment {
        Host.prepare()
        // Seeded tree: Docs holds old/a.txt, notes.txt and a 5000-byte big.pdf. Backup is empty,
        // and .secret is a dot-file at the root.
        File(Host.storage, "Docs/old").mkdirs()
        File(Host.storage, "Docs/old/a.txt").writeText("a")
        File(Host.storage, "Docs/notes.txt").writeText("notes")
        File(Host.storage, "Docs/big.pdf").writeBytes(ByteArray(5000))
        File(Host.storage, "Backup").mkdirs()
        File(Host.storage, ".secret").writeText("s")
        controller = Host.startToHome()
        activity = controller.get()
        root.findViewById<View>(R.id.storage_view).performClick()
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.row(root, "Docs") != null }
        return screen
    }

    /**
     * containsAll rather than equality, so other rows may be present too.
     */
    private fun waitFor(vararg titles: String) = Host.idleUntil { Host.titles(root).containsAll(titles.toList()) }

    /**
     * The list is found as the parent of the Docs row, so it can only be read while Docs is on
     * screen.
     */
    private fun fileList() = Host.row(root, "Docs")!!.parent as RecyclerView

    /**
     * Builds the FilesItem that the popup handler expects, so popup actions can be driven without
     * the menu.
     */
    private fun item(path: String) = MediaStoreHelper.fileToFileItem(File(Host.storage, path), false)

    @Test
    fun browseCreateRenameDeleteAndPaste() {
        open()
        // .secret is missing because hidden files are not shown by default.
        assertEquals(listOf("Backup", "Docs"), Host.titles(root))
        // At the root the crumb list has a single entry, and its text is in last_title.
        assertEquals("Storage", Host.text(Host.rows(root, R.id.path_recycler_view).single(), R.id.last_title))
        // the hidden-files changer is for premium users only; it shows dot-files
        val hiddenChanger = { screen.requireView().findViewById<View>(R.id.is_hide_file_show_changer) }
        assertEquals(View.GONE, hiddenChanger().visibility)
        // The flag is written to the "userSession" preferences, then Home is left and the storage
        // screen reopened, so that the new screen reads the changed flag.
        LocalPreferences(activity.getSharedPreferences("userSession", Context.MODE_PRIVATE)).premiumStatus = true
        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { Host.destination(activity) == R.id.homeFragment }
        root.findViewById<View>(R.id.storage_view).performClick()
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.row(root, "Docs") != null }
        assertEquals(View.VISIBLE, hiddenChanger().visibility)
        hiddenChanger().performClick()
        waitFor(".secret")
        hiddenChanger().performClick()
        // Equality here checks that the second click hid .secret again.
        Host.idleUntil { Host.titles(root) == listOf("Backup", "Docs") }
        // the layout changer switches to a grid and back
        val changer = screen.requireView().findViewById<View>(R.id.layout_manager_changer)
        changer.performClick()
        Host.idleUntil { fileList().layoutManager is GridLayoutManager }
        changer.performClick()
        Host.idleUntil { fileList().layoutManager !is GridLayoutManager }

        Host.row(root, "Docs")!!.performClick()
        waitFor("notes.txt", "big.pdf", "old")
        // The first crumb keeps its text in path_title and the last one in last_title, so an empty
        // path_title falls back to last_title; this gives Storage, Docs.
        assertEquals(listOf("Storage", "Docs"), Host.rows(root, R.id.path_recycler_view).map { Host.text(it, R.id.path_title).ifEmpty { Host.text(it, R.id.last_title) } })

        root.findViewById<View>(R.id.create_folder_fab).performClick()
        Host.sheet<CreateFolderBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.folder_name_edit_text).setText("Reports")
            findViewById<View>(R.id.create_folder_button).performClick()
        }
        waitFor("Reports")
        assertTrue(File(Host.storage, "Docs/Reports").isDirectory)

        screen.onPopupClick(R.id.fo_rename, item("Docs/notes.txt"))
        Host.sheet<FileRenameBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.file_name_edit_text).setText("abc")
            findViewById<View>(R.id.save_button).performClick()
            // The first name is refused with the wrong_file toast and the sheet stays open, so the
            // second name is typed into the same view.
            assertEquals(activity.getString(R.string.wrong_file), ShadowToast.getTextOfLatestToast())
            findViewById<EditText>(R.id.file_name_edit_text).setText("memo")
            findViewById<View>(R.id.save_button).performClick()
        }
        waitFor("memo.txt")
        // The content is still "notes", so notes.txt was renamed with its extension kept.
        assertEquals("notes", File(Host.storage, "Docs/memo.txt").readText())

        screen.onPopupClick(R.id.fo_properties, item("Docs/big.pdf"))
        Host.sheet<PropertiesBottomSheet>(screen).requireView().apply {
            assertEquals("big.pdf", Host.text(this, R.id.name_value))
            assertEquals(File(Host.storage, "Docs/big.pdf").path, Host.text(this, R.id.location_value))
            // 5000 bytes show as 5.00 kB, so sizes are divided by 1000; dividing by 1024 would
            // give 4.88.
            assertEquals("5.00 kB", Host.text(this, R.id.size_value))
        }

        screen.onPopupClick(R.id.fo_delete, item("Docs/old"))
        Host.sheet<DeleteFileBottomSheet>(screen).requireView().findViewById<View>(R.id.delete_file_button).performClick()
        // Also waiting for memo.txt means the list has been reloaded, not merely emptied.
        Host.idleUntil { Host.row(root, "old") == null && Host.row(root, "memo.txt") != null }
        assertFalse(File(Host.storage, "Docs/old").exists())

        // long press selects, select all counts all, copy then paste into another folder
        Host.row(root, "memo.txt")!!.performLongClick()
        Host.idleUntil { screen.requireView().findViewById<View>(R.id.select_toolbar_view).visibility == View.VISIBLE }
        screen.requireView().findViewById<View>(R.id.select_all).performClick()
        // After the delete, Docs holds Reports, memo.txt and big.pdf, so select all gives 3.
        assertEquals("3", Host.text(screen.requireView(), R.id.select_files_count))
        root.findViewById<View>(R.id.action_copy).performClick()
        root.findViewById<View>(R.id.co_confirm).performClick()
        // The paste is confirmed in Docs, the same folder the items came from, so it is refused
        // with a toast and the list comes back.
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == "Please choose another folder" }
        Host.idleUntil { Host.row(root, "memo.txt") != null }

        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { Host.row(root, "Backup") != null && Host.row(root, "Docs") != null }
        Host.row(root, "Backup")!!.performClick()
        // Confirming only after currentPath ends in /Backup makes sure the paste targets Backup.
        Host.idleUntil { screen.currentPath.endsWith("/Backup") }
        root.findViewById<View>(R.id.co_confirm).performClick()
        waitFor("memo.txt", "big.pdf", "Reports")
        assertEquals("notes", File(Host.storage, "Backup/memo.txt").readText())
        // All three items are in Backup and Docs/memo.txt still exists, so the copy left its
        // sources in place.
        assertTrue(File(Host.storage, "Docs/memo.txt").exists())

        // cut moves: from Docs into the storage root
        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { Host.row(root, "Docs") != null }
        Host.row(root, "Docs")!!.performClick()
        waitFor("big.pdf")
        Host.row(root, "big.pdf")!!.performLongClick()
        root.findViewById<View>(R.id.action_paste).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { Host.row(root, "Docs") != null }
        root.findViewById<View>(R.id.co_confirm).performClick()
        // big.pdf now exists at the root and no longer in Docs, so the cut moved it.
        Host.idleUntil { File(Host.storage, "big.pdf").exists() && !File(Host.storage, "Docs/big.pdf").exists() }

        // a name already in the target folder stops the paste with the error, and the list returns
        Host.idleUntil { Host.row(root, "Backup") != null }
        // Backup holds the big.pdf copied earlier, and the root already has the one moved by the
        // cut, so copying it to the root clashes.
        Host.row(root, "Backup")!!.performClick()
        waitFor("big.pdf")
        Host.row(root, "big.pdf")!!.performLongClick()
        root.findViewById<View>(R.id.action_copy).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { Host.row(root, "Backup") != null }
        root.findViewById<View>(R.id.co_confirm).performClick()
        Host.idleUntil { ShadowToast.getTextOfLatestToast().orEmpty().contains("already exists") && Host.row(root, "big.pdf") != null }

        // sheets open when the activity is recreated close instead of failing to come back
        screen.onPopupClick(R.id.fo_rename, item("big.pdf"))
        // The three popup sheets and the create-folder sheet are opened one after another before
        // the recreate.
        screen.onPopupClick(R.id.fo_delete, item("big.pdf"))
        screen.onPopupClick(R.id.fo_properties, item("big.pdf"))
        root.findViewById<View>(R.id.create_folder_fab).performClick()
        Host.sheet<CreateFolderBottomSheet>(screen)
        controller.recreate()
        activity = controller.get()
        Host.idleUntil { Host.row(root, "big.pdf") != null }
        // screen goes through the new activity here, since the getters follow the reassigned
        // activity.
        assertTrue(screen.parentFragmentManager.fragments.none { it is BottomSheetDialogFragment })
    }
}
