package filemanager.fileexplorer.fileorganizer.files.content.home

import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import filemanager.fileexplorer.fileorganizer.files.Host
import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.files.StorageSpaceHelper
import filemanager.fileexplorer.fileorganizer.files.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The start and Home. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @After
    fun tearDown() = Host.finish()

    private fun file(path: String, bytes: Int, modified: Long): File =
        File(Host.storage, path).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(bytes))
            setLastModified(modified)
        }

    @Test
    fun startPassesSplashAndHomeShowsStorageCategoriesAndRecentFiles() {
        Host.prepare()
        file("DCIM/a.jpg", 10, 1_000_000_000_000)
        file("DCIM/b.png", 10, 1_100_000_000_000)
        file("Movies/c.mp4", 10, 1_200_000_000_000)
        file("Music/d.mp3", 10, 1_300_000_000_000)
        file("Documents/e.pdf", 10, 1_400_000_000_000)
        file("Download/f.apk", 10, 1_500_000_000_000)
        file("Download/.hidden.txt", 10, 1_600_000_000_000)
        file("Notes/g.unknownext", 10, 1_700_000_000_000)

        // without all-files access the splash asks for it and goes on
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED
        )
        val activity = Host.startToHome().get()
        val asked = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.action)

        val root = activity.window.decorView
        Host.idleUntil { !Host.text(Host.rows(root, R.id.categories_recycler_view).last(), R.id.category_desc).startsWith("...") }
        val counts = Host.rows(root, R.id.categories_recycler_view).map {
            Host.text(it, R.id.category_title) to Host.text(it, R.id.category_desc)
        }
        assertEquals(
            listOf("Images" to "2 items", "Video" to "1 items", "Music" to "1 items",
                "Documents" to "2 items", "Apps" to "1 items", "Downloads" to "2 items"),
            counts
        )
        val space = StorageSpaceHelper.getStorageSpace(RuntimeEnvironment.getApplication())
        assertEquals("${space.busyString}/${space.totalString}", Host.text(root, R.id.busySpace))

        // newest first; dot-files and unreadable types are left out
        val recent = Host.rows(root, R.id.recent_recycler_view).map { Host.text(it, R.id.file_title) }
        assertEquals(listOf("f.apk", "e.pdf", "d.mp3", "c.mp4", "b.png", "a.jpg"), recent)

        // the ad stand-in fills nothing, so the native ad card stays hidden
        Host.idleUntil { root.findViewById<View>(R.id.ad_view).visibility == View.GONE }
    }

    @Test
    fun splashRecreatedMidwayGoesOnWithOneProgressLoop() {
        Host.prepare()
        val controller = Host.launch()
        fun progress() = ViewModelProvider(Host.screen(controller.get())!!)[SplashViewModel::class.java].loadingProgress
        Host.idleUntil { (progress().value ?: 0) >= 20 }
        controller.recreate()
        val seen = mutableListOf<Int>()
        progress().observeForever { seen += it }
        Host.idleUntil { Host.destination(controller.get()) == R.id.homeFragment }
        assertEquals((seen.first()..101).toList(), seen)
    }

    @Test
    fun recentFilesKeepTheNewestWithinTheLimit() {
        Host.prepare()
        (1..5).forEach { file("Documents/r$it.txt", 1, it * 1_000_000_000_000L) }
        val home = Host.screen(Host.startToHome().get()) as HomeFragment
        val recent = filemanager.fileexplorer.fileorganizer.files.common.files.MediaStoreHelper.getRecentFiles(home, 3)
        assertEquals(listOf("r5.txt", "r4.txt", "r3.txt"), recent.map { it.fileName })
        assertTrue(recent.all { it.lastUpdated == File(it.filePath).lastModified() / 1000 * 1000 })
    }
}
