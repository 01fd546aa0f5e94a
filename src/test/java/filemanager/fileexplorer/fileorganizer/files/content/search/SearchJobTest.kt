/*
 * Walks search from the toolbar through several steps. A mixed-case query matches file and folder
 * names in any case, and a deep result is renamed through its popup sheet. A delete sheet closes
 * on recreation, and tapping a folder result opens it in the storage browser. Back from a search
 * begun there returns to that folder, and matching still works under a Turkish default locale.
 * fragmentView reads the current screen on each call, and the Turkish step restores the default
 * locale in finally so that later tests run in the usual one.
 */
package filemanager.fileexplorer.fileorganizer.files.content.search

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.content.search.operations.SearchDeleteFileBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.search.operations.SearchRenameBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Locale

/** Search from the toolbar. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun searchListsMatchesInAnyCaseAndRenamesDeepResult() {
        Host.prepare()
        // Only the folder Reports and the file MyReport.pdf have "report" in their own names;
        // q1.txt lies inside Reports but its name does not match, so two titles are expected.
        listOf("Reports/q1.txt", "docs/old/MyReport.pdf", "photo.jpg", "list.txt").forEach {
            File(Host.storage, it).apply { parentFile!!.mkdirs(); writeText(it) }
        }
        val controller = Host.startToHome()
        var activity = controller.get()
        var root = activity.window.decorView
        // This is a lambda rather than a value because activity is reassigned after recreate and
        // the screen changes on navigation.
        val fragmentView = { Host.screen(activity)!!.requireView() }
        activity.findViewById<View>(R.id.toolbar_search_start).performClick()
        // the search button opens search for "Search"; wait for that search to end before typing
        Host.idleUntil { Host.destination(activity) == R.id.searchFragment && fragmentView().findViewById<View>(R.id.not_found_view).visibility == View.VISIBLE }
        // The second argument true submits the query rather than only filling the field.
        activity.findViewById<SearchView>(R.id.search_query).setQuery("rEpOrT", true)
        Host.idleUntil { Host.destination(activity) == R.id.searchFragment && Host.titles(root).size == 2 }
        assertEquals(setOf("Reports", "MyReport.pdf"), Host.titles(root).toSet())
        // The header quotes the query exactly as typed, keeping its mixed case.
        assertEquals("Result for \"rEpOrT\":", Host.text(fragmentView(), R.id.search_query))
        // the hidden-files changer is for premium users only
        assertEquals(View.GONE, fragmentView().findViewById<View>(R.id.is_hide_file_show_changer).visibility)

        val screen = Host.screen(activity) as SearchFragment
        screen.onPopupClick(R.id.fo_rename, MediaStoreHelper.fileToFileItem(File(Host.storage, "docs/old/MyReport.pdf"), false))
        Host.sheet<SearchRenameBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.file_name_edit_text).setText("YearReport")
            findViewById<View>(R.id.save_button).performClick()
        }
        Host.idleUntil { Host.titles(root).contains("YearReport.pdf") }
        // The content is still the old path, so the file was renamed and kept its .pdf extension.
        assertEquals("docs/old/MyReport.pdf", File(Host.storage, "docs/old/YearReport.pdf").readText())

        // a sheet open when the activity is recreated closes instead of failing to come back
        screen.onPopupClick(R.id.fo_delete, MediaStoreHelper.fileToFileItem(File(Host.storage, "photo.jpg"), false))
        Host.sheet<SearchDeleteFileBottomSheet>(screen)
        controller.recreate()
        activity = controller.get()
        root = activity.window.decorView
        // The condition checks view != null first because fragmentView's requireView throws while
        // the recreated screen has no view yet.
        Host.idleUntil { Host.screen(activity)?.view != null && Host.titles(root).contains("YearReport.pdf") }
        assertTrue(Host.screen(activity)!!.parentFragmentManager.fragments.none { it is SearchDeleteFileBottomSheet })

        Host.row(root, "Reports")!!.performClick()
        // Only q1.txt is shown, so the tap opened the Reports folder itself.
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.titles(root) == listOf("q1.txt") }

        // "zzz" matches nothing in the seeded files, so the wait is on the not-found view rather
        // than on a title count.
        activity.findViewById<SearchView>(R.id.search_query).setQuery("zzz", true)
        Host.idleUntil { Host.destination(activity) == R.id.searchFragment && fragmentView().findViewById<View>(R.id.not_found_view).visibility == View.VISIBLE }
        // back from a search started in a folder goes to that folder
        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.titles(root) == listOf("q1.txt") }

        // names match alike in a Turkish locale, where "i" upper-cases to a dotted capital
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            // Of the four files only list.txt contains "list", so exactly one title is expected.
            activity.findViewById<SearchView>(R.id.search_query).setQuery("list", true)
            Host.idleUntil { Host.destination(activity) == R.id.searchFragment && Host.titles(root) == listOf("list.txt") }
        } finally {
            Locale.setDefault(locale)
        }
    }
}
