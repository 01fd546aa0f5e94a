package filemanager.fileexplorer.fileorganizer.files

import android.os.Looper
import android.os.StatFs
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * The device's part, which Android gives the app and Robolectric does not: shared storage at
 * /storage/emulated/0 (the layout the app's path crumbs expect), its StatFs figures and the media
 * provider.
 */
object Host {
    val storage = File("/storage/emulated/0")

    fun prepare(folder: File? = null) {
        storage.deleteRecursively()
        storage.mkdirs()
        folder?.copyRecursively(storage, overwrite = true)
        // a copy keeps each file's date, which recent files and sorting read
        folder?.walkTopDown()?.forEach { File(storage, it.relativeTo(folder).path).setLastModified(it.lastModified()) }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.addExternalDir(storage.path)
        if (StatFs(storage.path).blockCountLong == 0L) {
            val block = ShadowStatFs.BLOCK_SIZE.toLong()
            fun blocks(bytes: Long) = (bytes / block).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            ShadowStatFs.registerStats(storage, blocks(storage.totalSpace), blocks(storage.freeSpace), blocks(storage.usableSpace))
        }
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    }

    fun launch(): ActivityController<FoundationActivity> =
        Robolectric.buildActivity(FoundationActivity::class.java).setup()

    /** Runs the main looper, while background work goes on, until the condition holds. */
    fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun destination(activity: FoundationActivity) =
        activity.findNavController(R.id.main_container).currentDestination?.id

    fun screen(activity: FoundationActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_container)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Starts the app as the launcher does and waits for the splash to hand over to Home. */
    fun startToHome(): ActivityController<FoundationActivity> {
        val controller = launch()
        idleUntil { destination(controller.get()) == R.id.homeFragment && screen(controller.get())?.view != null }
        return controller
    }

    /** Koin's startKoin runs once per process: each app start is stopped again after its test. */
    fun finish() {
        stopKoin()
    }

    /** Every row of a list, bound through its adapter, also those below the screen's edge. */
    fun rows(root: View, list: Int): List<View> {
        val recycler = root.findViewById<RecyclerView>(list)
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(recycler, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** A file row of any list on screen (nested lists included), found by its title. */
    fun row(root: View, title: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root.id == R.id.root_view && root.findViewById<TextView>(R.id.file_title)?.text?.toString() == title) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> row(root.getChildAt(i), title)?.let { return it } }
        return null
    }

    fun titles(root: View): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        if (root.id == R.id.root_view) return listOfNotNull(root.findViewById<TextView>(R.id.file_title)?.text?.toString())
        return if (root is ViewGroup) (0 until root.childCount).flatMap { titles(root.getChildAt(it)) } else emptyList()
    }

    /** The newest sheet of a type that a screen has shown. */
    inline fun <reified T : Fragment> sheet(screen: Fragment): T {
        idleUntil { screen.parentFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.parentFragmentManager.fragments.filterIsInstance<T>().last()
    }
}
