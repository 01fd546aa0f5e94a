package filemanager.fileexplorer.fileorganizer.files.content.apps

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper
import filemanager.fileexplorer.fileorganizer.files.content.apps.operations.AppDeleteBottomSheet
import filemanager.fileexplorer.fileorganizer.files.content.apps.operations.AppRenameBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The app manager, APK files and installed apps. */
@RunWith(RobolectricTestRunner::class)
class AppsJobTest {

    @After
    fun tearDown() = Host.finish()

    @Test
    fun listsApksAndInstalledAppsRenamesDeletesAndUninstalls() {
        Host.prepare()
        File(Host.storage, "Download").mkdirs()
        File(Host.storage, "Download/one.apk").writeBytes(ByteArray(10))
        File(Host.storage, "two.apk").writeBytes(ByteArray(10))
        val activity = Host.startToHome().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                name = "Notes"
                nonLocalizedLabel = "Notes"
                publicSourceDir = "/data/app/notes.apk"
            }
        })
        val root = activity.window.decorView
        activity.findViewById<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.nav_app, 0)
        Host.idleUntil { Host.destination(activity) == R.id.appsFragment && Host.titles(root).size == 2 }
        assertEquals(setOf("one.apk", "two.apk"), Host.titles(root).toSet())
        val screen = Host.screen(activity) as AppsFragment

        screen.onPopupClick(R.id.fo_rename, MediaStoreHelper.fileToFileItem(File(Host.storage, "two.apk"), false))
        Host.sheet<AppRenameBottomSheet>(screen).requireView().apply {
            findViewById<EditText>(R.id.file_name_edit_text).setText("a.b")
            findViewById<View>(R.id.save_button).performClick()
            assertEquals(activity.getString(R.string.wrong_file), ShadowToast.getTextOfLatestToast())
            findViewById<EditText>(R.id.file_name_edit_text).setText("tool.apk")
            findViewById<View>(R.id.save_button).performClick()
        }
        Host.idleUntil { Host.titles(root).toSet() == setOf("one.apk", "tool.apk") }

        screen.onPopupClick(R.id.fo_delete, MediaStoreHelper.fileToFileItem(File(Host.storage, "tool.apk"), false))
        Host.sheet<AppDeleteBottomSheet>(screen).requireView().findViewById<View>(R.id.delete_file_button).performClick()
        Host.idleUntil { Host.titles(root) == listOf("one.apk") }
        assertFalse(File(Host.storage, "tool.apk").exists())

        screen.requireView().findViewById<View>(R.id.apps).performClick()
        Host.idleUntil { Host.titles(root).contains("Notes") }
        val notes = MediaStoreHelper.getInstallAps(screen).first { it.fileName == "Notes" }
        assertEquals("com.example.notes", notes.filePath)
        screen.onPopupClick(R.id.fo_delete, notes)
        Host.sheet<AppDeleteBottomSheet>(screen).requireView().findViewById<View>(R.id.delete_file_button).performClick()
        Host.idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_DELETE }
        assertEquals("package:com.example.notes", shadowOf(activity).nextStartedActivity.dataString)

        screen.requireView().findViewById<View>(R.id.apk).performClick()
        Host.idleUntil { Host.titles(root) == listOf("one.apk") }
        screen.onPopupClick(R.id.fo_open_in_folder, MediaStoreHelper.fileToFileItem(File(Host.storage, "Download/one.apk"), false))
        Host.idleUntil { Host.destination(activity) == R.id.storageFragment && Host.titles(root) == listOf("one.apk") }
        assertTrue(File(Host.storage, "Download/one.apk").exists())
    }
}
